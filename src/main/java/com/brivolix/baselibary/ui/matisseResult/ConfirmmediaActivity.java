/*
 * Shows the media chosen in the Matisse picker as swipeable previews and lets the user crop or
 * mosaic images before confirming. The picker's uri and path lists arrive through the launching
 * intent and are kept as two parallel lists indexed by currentIndex, which onPageSelected moves.
 * Crop goes through UCrop and mosaic through MosaicActivity, and each returns to onActivityResult.
 * That method replaces the entry at currentIndex in both lists and in the pager adapter.
 * Confirming sends both lists back as the activity result, while backing out asks for confirmation
 * and finishes without setting one.
 */
package com.brivolix.baselibary.ui.matisseResult;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.brivolix.baselibary.R;
import com.brivolix.baselibary.utils.AlbumUtils;
import com.brivolix.baselibary.utils.FileUtils;
import com.brivolix.baselibary.utils.ImageSaver;
import com.brivolix.baselibary.utils.UriPathUtils;

import app.constants.AppConstants;

import app.dialog.ConfirmDialog;

import listener.OnFragmentInteractionListener;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observable;
import io.reactivex.Observer;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class ConfirmmediaActivity extends AppCompatActivity implements View.OnClickListener, ViewPager.OnPageChangeListener, OnFragmentInteractionListener {

    public ViewPager viewPager;
    public TextView backButton;
    public TextView applyButton;
    public TextView positionText;
    public TextView sizeText;
    public TextView cropButton;
    public TextView mosaicButton;
    public FrameLayout bottomToolbar;
    public FrameLayout topToolbar;
    public ConfirmPagerAdapter pagerAdapter;
    /**
     * Index of the page being shown and edited; it is -1 until initView sets it to 0, and
     * onPageSelected treats -1 as having no previous page.
     */
    public int currentIndex = -1;

    /**
     * This class only reads it: it goes into the result intent and into the saved instance state.
     */
    public boolean originalEnabled = true;
    /** 选中的uri集合 */
    public ArrayList<Uri> selectedUris = new ArrayList<>();
    /** 选中的路径集合 */
    public ArrayList<String> selectedPaths = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_confirm);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        backButton = findViewById(R.id.button_back);
        applyButton = findViewById(R.id.button_apply);
        positionText = findViewById(R.id.tv_nowCur);
        sizeText = findViewById(R.id.size);
        cropButton = findViewById(R.id.tv_crop);
        mosaicButton = findViewById(R.id.tv_mosaic);
        backButton.setOnClickListener(this);
        applyButton.setOnClickListener(this);
        cropButton.setOnClickListener(this);
        mosaicButton.setOnClickListener(this);
        viewPager = findViewById(R.id.pager);
        viewPager.addOnPageChangeListener(this);
        // No host is passed; the adapter must be attached before initView, which fills it with the
        // selected paths.
        pagerAdapter = new ConfirmPagerAdapter(getSupportFragmentManager(), null);
        viewPager.setAdapter(pagerAdapter);
        bottomToolbar = findViewById(R.id.bottom_toolbar);
        topToolbar = findViewById(R.id.top_toolbar);
        // initView runs before updateApplyButton because the button label depends on the list size
        // that initView loads.
        initView();
        updateApplyButton();
    }

    public final void initView() {
        //初始化
        selectedUris = (ArrayList<Uri>) Matisse.obtainResult(getIntent());
        // Both lists come from the same picker result, so entry i of the uris and entry i of the
        // paths describe the same item; the casts expect ArrayList instances.
        selectedPaths = (ArrayList<String>) Matisse.obtainPathResult(getIntent());
        pagerAdapter.addItems(selectedPaths);
        pagerAdapter.notifyDataSetChanged();
        currentIndex = 0;
        // The counter always starts at the first page, and its total comes from the uri list,
        // which has the same length as the path list.
        positionText.setText("1/" + selectedUris.size());
        // Needs at least one selected path, since updateToolButtons reads the entry at index 0.
        updateToolButtons();
    }

    public final void updateApplyButton() {
        // Example: 0 items disables the button, 1 item shows the plain label, and 3 items show the
        // label with a count of 3 in full-width parentheses.
        int selectedCount = selectedUris.size();
        if (selectedCount == 0) {
            applyButton.setText("确认");
            applyButton.setEnabled(false);
        } else if (selectedCount == 1) {
            applyButton.setText("确认");
            applyButton.setEnabled(true);
        } else {
            applyButton.setEnabled(true);
            applyButton.setText("确认（" + selectedCount + "）");
        }
    }

    /**
     * 裁剪
     * @param activity
     * @param path
     * @param uri
     */
    public void cropImage(Activity activity, String path, Uri uri) {
        File imageFile = null;
        // The output name is the current time in yyyyMMdd_HHmmss form plus .jpeg, so two crops
        // started in the same second get the same name.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        long time = System.currentTimeMillis();
        String name = sdf.format(new Date(time));
        name = name + ".jpeg";
        try {
            // If the file in the picture directory cannot be obtained, the crop is abandoned
            // without any message to the user.
            imageFile = FileUtils.getExternalChildFile(AppConstants.PICTURE_DIR, name);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // 裁剪后保存到文件中
        Uri destinationUri = Uri.fromFile(imageFile);
        // The picked image is first saved through ImageSaver into the picture directory under the
        // same name, read from the file path resolved from the uri. The crop screen only opens
        // from this callback, using the callback's path as source and destinationUri as output.
        ImageSaver.getInstance().downloadImageWithPermission(UriPathUtils.getRealPath(this, uri), AppConstants.PICTURE_DIR, name, new ImageSaver.SaveCallback() {
            @Override
            public void success(boolean success, String path) {
                UCrop.Options options = new UCrop.Options();
                //用户手势
                options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
                options.setToolbarColor(ContextCompat.getColor(activity, R.color.themecolor));
                options.setStatusBarColor(ContextCompat.getColor(activity, R.color.themecolor));
                // 设置最大缩放比例
                options.setMaxScaleMultiplier(5);
                // 设置图片在切换比例时的动画时长
                options.setImageToCropBoundsAnimDuration(666);
                // 是否显示裁剪布局大小
                options.setShowCropFrame(true);
                options.useSourceImageAspectRatio();
                // start(activity) launches UCropActivity with UCrop.REQUEST_CROP, which
                // onActivityResult matches to read the cropped output.
                UCrop.of(Uri.fromFile(new File(path)), destinationUri)
                        // 设置需要裁剪的宽、高比例，用其中一个参数控制裁剪框大小
                        .withAspectRatio(1, 1)
                        .withOptions(options)
                        .start(activity);
            }
        });
    }

    public final void updateToolButtons() {
        // Videos cannot be cropped or mosaicked, so both tool buttons are hidden when the current
        // path's MIME type is a video; currentIndex must be a valid index into selectedPaths.
        if (MimeType.isVideo(FileUtils.getMimeTypeOfPath(selectedPaths.get(currentIndex)))) {
            cropButton.setVisibility(View.GONE);
            mosaicButton.setVisibility(View.GONE);
        } else {
            cropButton.setVisibility(View.VISIBLE);
            mosaicButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAction() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches require RESULT_OK, so a cancelled crop or mosaic leaves the lists
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {//裁剪
            final Uri resultUri = UCrop.getOutput(data);
            String path = AlbumUtils.getPathFromUri(getBaseContext(), resultUri);
            // Uri and path are replaced at the same index so the two lists stay aligned; setItemAt
            // then notifies the adapter, which rebuilds the page with the cropped image.
            selectedUris.set(currentIndex, resultUri);
            selectedPaths.set(currentIndex, path);
            pagerAdapter.getItemAt(currentIndex);
            pagerAdapter.setItemAt(path, currentIndex);
        } else if (resultCode == RESULT_OK && requestCode == 1111) {//马赛克
            String uri = data.getStringExtra("mosaic_uri");
            String path = data.getStringExtra("mosaic_path");
            selectedUris.set(currentIndex, Uri.parse(uri));
            selectedPaths.set(currentIndex, path);
            pagerAdapter.getItemAt(currentIndex);
            pagerAdapter.setItemAt(path, currentIndex);
        }
    }

    /**
     * 确认是否从界面发送回去
     *
     * @param apply apply
     */
    public void applySelection(final boolean apply) {
        if (apply) {
            // Each path is emitted on an io thread and observed on the main thread. The individual
            // emissions are ignored, and the result is built in onComplete, which runs on the main
            // thread after the last path.
            Observable.fromIterable(selectedPaths)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(String path) {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                            // The result carries the apply flag, the original flag and both lists,
                            // so the caller receives cropped or mosaicked files in place of the
                            // originals.
                            Intent result = new Intent();
                            result.putExtra("extra_result_apply", apply);
                            result.putExtra("extra_result_original_enable", originalEnabled);
                            result.putParcelableArrayListExtra("extra_result_selection", selectedUris);
                            result.putStringArrayListExtra("extra_result_selection_path", selectedPaths);
                            setResult(RESULT_OK, result);
                            finish();
                        }
                    });
        }
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly. The dialog's confirm action calls finish without
        // setting a result, so the caller gets RESULT_CANCELED and none of the edited lists.
        new ConfirmDialog(ConfirmmediaActivity.this, "退出将放弃对图片的编辑", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }).show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.button_back) {
            // Routed through onBackPressed so the toolbar back button shows the same confirmation
            // dialog.
            onBackPressed();
        } else if (v.getId() == R.id.button_apply) {
            applySelection(true);
        } else if (v.getId() == R.id.tv_crop) {
            cropImage(ConfirmmediaActivity.this, selectedPaths.get(currentIndex), selectedUris.get(currentIndex));
        } else if (v.getId() == R.id.tv_mosaic) {
            Intent intent = new Intent(this, MosaicActivity.class);
            intent.putExtra("uri", selectedUris.get(currentIndex).toString());
            // Starts the mosaic editor with the current uri as a string, using request code 1111
            // and a shared-element transition from the pager under the name one.
            ActivityCompat.startActivityForResult(this, intent, 1111, ActivityOptionsCompat.makeSceneTransitionAnimation(this, viewPager, "one").toBundle());
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        ConfirmPagerAdapter adapter = (ConfirmPagerAdapter) viewPager.getAdapter();
        int previousPos = currentIndex;
        // With no previous page, or when the same page is selected again, only the index and tool
        // buttons change; the counter text is not updated on this path.
        if (previousPos == -1 || previousPos == position) {
            currentIndex = position;
            updateToolButtons();
            return;
        }
        // instantiateItem returns the fragment the adapter holds for the page being left, creating
        // one if needed, so ensureView can be called on it before currentIndex moves.
        MyPreviewItemFragment selectedImageFragment = (MyPreviewItemFragment) adapter
                .instantiateItem(viewPager, previousPos);
        selectedImageFragment.ensureView();
        currentIndex = position;
        // Example: moving from page 0 to page 2 with three items shows 3/3.
        positionText.setText((position + 1) + "/" + selectedUris.size());
        updateToolButtons();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores originalEnabled under checkState before the superclass saves the rest of the
        // state.
        outState.putBoolean("checkState", originalEnabled);
        super.onSaveInstanceState(outState);
    }
}

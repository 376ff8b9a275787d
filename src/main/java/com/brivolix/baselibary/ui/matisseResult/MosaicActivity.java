/*
 * Lets the user paint a mosaic over one image and returns the edited copy to the caller. initView
 * decodes the image at the uri extra into the MosaicView, and the back button calls the view's
 * undo. The mosaic button captures the view as a bitmap and saves it as a PNG. It then finishes
 * with the file's uri and path as mosaic_uri and mosaic_path. Cancel and system back finish
 * without a result, which the caller ignores.
 */
package com.brivolix.baselibary.ui.matisseResult;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.brivolix.baselibary.R;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.utils.ImageSaver;
import com.brivolix.baselibary.utils.UriPathUtils;
import com.brivolix.baselibary.utils.ViewCaptureUtils;
import com.brivolix.baselibary.widget.MosaicView;

import app.constants.AppConstants;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MosaicActivity extends AppCompatActivity implements View.OnClickListener {

    public MosaicView mosaicView;
    public TextView cancelButton;
    public TextView backButton;
    public TextView mosaicButton;
    /**
     * Starts as the uri extra read in initView and is replaced by the saved file's uri only after
     * a successful save; mosaicPath stays empty until then.
     */
    public String mosaicUri = "";
    public String mosaicPath = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mosaic);
        mosaicView = findViewById(R.id.mosaic_view);
        cancelButton = findViewById(R.id.tv_cancel);
        backButton = findViewById(R.id.tv_back);
        mosaicButton = findViewById(R.id.tv_mosaic);
        cancelButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        mosaicButton.setOnClickListener(this);
        initView();
    }

    public final void initView() {
        Intent intent = getIntent();
        mosaicUri = intent.getStringExtra("uri");
        // A uri that cannot be opened throws FileNotFoundException, an IOException caught below,
        // and try-with-resources closes the stream once decoding ends.
        try (InputStream in = getContentResolver().openInputStream(Uri.parse(mosaicUri))) {
            // If the stream cannot be opened the view is left without an image.
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            mosaicView.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存马赛克
     */
    public final void saveMosaic() {
        // The name is the current time in yyyyMMdd_HHmmss form plus .png, so two saves in the same
        // second share a name.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        long time = System.currentTimeMillis();
        String name = sdf.format(new Date(time));
        name = name + ".png";
        // The capture is taken from the view itself, so it includes the mosaic painted over the
        // image.
        Bitmap bitmap = ViewCaptureUtils.captureViewBitmap(mosaicView);
        ImageSaver.getInstance().saveBitmapWithPermission(bitmap, AppConstants.EDIT_DIR, name, new ImageSaver.SaveCallback() {
            @Override
            public void success(boolean success, String path) {
                // A failed save leaves the activity open and the bitmap unrecycled, so the user
                // can press save again.
                if (success) {
                    if (!bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                    // Only now does the file uri replace the incoming uri, so the caller receives
                    // the edited file.
                    mosaicUri = UriPathUtils.getFileUri(BaseApplication.getContext(), new File(path)).toString();
                    mosaicPath = path;
                    finishWithResult(true);
                }
            }
        });
    }

    /**
     * 确认是否从界面发送回去
     *
     * @param apply apply
     */
    public void finishWithResult(final boolean apply) {
        // With apply false nothing happens and the result stays unset; onBackPressed relies on
        // this before the superclass finishes the activity.
        if (apply) {
            Intent result = new Intent();
            Bundle extras = new Bundle();
            result.putExtra("mosaic_uri", mosaicUri);
            result.putExtra("mosaic_path", mosaicPath);
            setResult(RESULT_OK, result);
            // finishAfterTransition plays the return side of the shared-element transition that
            // ConfirmmediaActivity started.
            finishAfterTransition();
        }
    }

    @Override
    public void onBackPressed() {
        finishWithResult(false);
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            onBackPressed();
        } else if (view.getId() == R.id.tv_back) {
            // tv_back undoes in the view rather than leaving the screen; tv_cancel is the exit.
            mosaicView.undo();
        } else if (view.getId() == R.id.tv_mosaic) {
            //保存
            saveMosaic();
        }
    }
}

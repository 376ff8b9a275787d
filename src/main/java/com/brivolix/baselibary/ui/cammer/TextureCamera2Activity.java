package com.brivolix.baselibary.ui.cammer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.Nullable;

import com.brivolix.baselibary.utils.AlbumUtils;

import java.io.File;

/**
 * Takes one photo with the camera and returns its file as the extra "filePath".
 */
public class TextureCamera2Activity extends Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), AlbumUtils.REQUEST_CAMERA);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        File file = AlbumUtils.getCapturedFile(this, requestCode, resultCode, data);
        if (file != null) {
            setResult(RESULT_OK, new Intent().putExtra("filePath", file.getAbsolutePath()));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}

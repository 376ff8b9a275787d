package com.brivolix.baselibary.network.downfile;

import android.os.AsyncTask;

public class DownloadTask extends AsyncTask<String, Integer, Integer> {



    @Override
    protected Integer doInBackground(String... params) {
        return null;
    }
}

// Stand-in for MultiType-FilePicker's image picker. There is no gallery here: it answers at once with
// the files named in the String[] extra "StubPickPaths" (put there by the host, at most "MaxNumber"
// of them) as the "ResultPickImage" list, and cancels when none are given.
package com.vincent.filepicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.vincent.filepicker.filter.entity.ImageFile;

import java.util.ArrayList;

public class ImagePickActivity extends Activity {
    public static final String EXTRA_STUB_PATHS = "StubPickPaths";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] paths = getIntent().getStringArrayExtra(EXTRA_STUB_PATHS);
        if (paths == null || paths.length == 0) {
            setResult(RESULT_CANCELED);
        } else {
            int max = getIntent().getIntExtra("MaxNumber", paths.length);
            ArrayList<ImageFile> files = new ArrayList<>();
            for (int i = 0; i < paths.length && i < max; i++) {
                ImageFile file = new ImageFile();
                file.setPath(paths[i]);
                files.add(file);
            }
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("ResultPickImage", files));
        }
        finish();
    }
}

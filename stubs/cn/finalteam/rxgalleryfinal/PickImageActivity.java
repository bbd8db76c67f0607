// Part of the RxGalleryFinal stand-in: asks the system's picker (ACTION_GET_CONTENT) for one file, copies it
// into the cache so it has a path, and hands that path to the waiting subscriber.
package cn.finalteam.rxgalleryfinal;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import cn.finalteam.rxgalleryfinal.bean.ImageCropBean;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultSubscriber;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;

public class PickImageActivity extends Activity {

    static final String EXTRA_MIME = "mime";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType(getIntent().getStringExtra(EXTRA_MIME))
                    .addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(pick, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        RxBusResultSubscriber<ImageRadioResultEvent> subscriber = RxGalleryFinal.pending;
        RxGalleryFinal.pending = null;
        if (resultCode == RESULT_OK && data != null && data.getData() != null && subscriber != null) {
            try {
                // The path handed on is the stub's copy in the cache directory, named by the
                // current time, not the picked file's own location in the media store as the
                // library's gallery reports it.
                subscriber.onNext(new ImageRadioResultEvent(new ImageCropBean(copy(data.getData()).getPath())));
            } catch (IOException e) {
                subscriber.onError(e);
            }
        }
        finish();
    }

    private File copy(Uri uri) throws IOException {
        File file = new File(getCacheDir(), "picked_" + System.currentTimeMillis());
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        return file;
    }
}

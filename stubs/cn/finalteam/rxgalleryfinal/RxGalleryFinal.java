// Stand-in for RxGalleryFinal (cn.finalteam.rxgalleryfinal 0.0.x/1.0.x), single-image mode: opens the
// system's picker through PickImageActivity and hands the picked image's path to the subscriber.
package cn.finalteam.rxgalleryfinal;

import android.content.Context;
import android.content.Intent;

import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultSubscriber;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;

public class RxGalleryFinal {

    /** The subscriber of the picker that is open; PickImageActivity answers it. */
    static RxBusResultSubscriber<ImageRadioResultEvent> pending;

    private final Context context;
    private String mimeType = "*/*";
    private RxBusResultSubscriber<ImageRadioResultEvent> subscriber;

    private RxGalleryFinal(Context context) {
        this.context = context;
    }

    public static RxGalleryFinal with(Context context) {
        return new RxGalleryFinal(context);
    }

    public RxGalleryFinal image() {
        mimeType = "image/*";
        return this;
    }

    /** One item is what the system picker returns here. */
    public RxGalleryFinal radio() {
        return this;
    }

    /** The system picker draws its own thumbnails. */
    public RxGalleryFinal imageLoader(ImageLoaderType imageLoaderType) {
        return this;
    }

    public RxGalleryFinal subscribe(RxBusResultSubscriber<ImageRadioResultEvent> subscriber) {
        this.subscriber = subscriber;
        return this;
    }

    public void openGallery() {
        pending = subscriber;
        Intent intent = new Intent(context, PickImageActivity.class).putExtra(PickImageActivity.EXTRA_MIME, mimeType);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

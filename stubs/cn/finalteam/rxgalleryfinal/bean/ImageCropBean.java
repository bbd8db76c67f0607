// Stand-in for RxGalleryFinal's bean.ImageCropBean: the picked image's file.
package cn.finalteam.rxgalleryfinal.bean;

public class ImageCropBean {

    private final String originalPath;

    public ImageCropBean(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    /** Nothing is cropped here, so the crop is the picked image itself. */
    public String getCropPath() {
        return originalPath;
    }
}

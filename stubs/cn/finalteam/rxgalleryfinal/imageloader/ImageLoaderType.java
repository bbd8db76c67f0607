// Stand-in for RxGalleryFinal's imageloader.ImageLoaderType: the image library the gallery would draw with.
package cn.finalteam.rxgalleryfinal.imageloader;

public enum ImageLoaderType {
    /**
     * This stub has only GLIDE; the library's enum also lists other loaders, such as PICASSO.
     */
    GLIDE
}

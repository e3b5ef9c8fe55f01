package cn.finalteam.galleryfinal.model;

/**
 * Stand-in for GalleryFinal's picked photo (GalleryFinal is not served): the app only keeps these
 * in a list.
 */
public class PhotoInfo {
}

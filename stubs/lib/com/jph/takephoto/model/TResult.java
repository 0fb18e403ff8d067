package com.jph.takephoto.model;

/**
 * Stand-in for the TakePhoto library's TResult: the outcome of one take, holding its image (null
 * when the take failed).
 */
public class TResult {

    /**
     * One image only; the library's TResult also lists several images.
     */
    private TImage image;

    public TResult(TImage image) {
        this.image = image;
    }

    public TImage getImage() {
        return image;
    }
}

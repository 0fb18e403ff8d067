package com.jph.takephoto.model;

/**
 * Stand-in for the TakePhoto library's TImage: one taken image, by the path of its compressed
 * copy.
 */
public class TImage {

    /**
     * Only the compressed path is kept; the library's TImage also holds the original path.
     */
    private String compressPath;

    public TImage(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCompressPath() {
        return compressPath;
    }
}

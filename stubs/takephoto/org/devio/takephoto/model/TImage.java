/* Stand-in for TakePhoto's TImage: a picked picture and the path of its compressed copy. */
package org.devio.takephoto.model;

public class TImage {
    private String compressPath;

    public String getCompressPath() {
        // This is always null here; TakePhoto sets it after compressing.
        return compressPath;
    }
}

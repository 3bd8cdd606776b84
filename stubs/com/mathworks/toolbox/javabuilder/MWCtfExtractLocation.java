// MATLAB Runtime javabuilder stand-in
package com.mathworks.toolbox.javabuilder;

public record MWCtfExtractLocation(String folder) {
   public static final MWCtfExtractLocation EXTRACT_TO_CACHE = new MWCtfExtractLocation(System.getProperty("java.io.tmpdir") + "/mcrCache");
}

// MATLAB Runtime javabuilder stand-in
package com.mathworks.toolbox.javabuilder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public record MWCtfDirectorySource(String folder) implements MWCtfSource {
   public InputStream open(String name) throws IOException {
      return new FileInputStream(folder + "/" + name);
   }
}

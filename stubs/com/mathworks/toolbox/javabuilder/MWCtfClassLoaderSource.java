// MATLAB Runtime javabuilder stand-in
package com.mathworks.toolbox.javabuilder;

import java.io.InputStream;

public record MWCtfClassLoaderSource(Class<?> owner) implements MWCtfSource {
   public InputStream open(String name) {
      return owner.getResourceAsStream(name);
   }
}

// MATLAB Runtime javabuilder stand-in
package com.mathworks.toolbox.javabuilder;

import java.io.IOException;
import java.io.InputStream;

public interface MWCtfSource {
   InputStream open(String name) throws IOException;
}

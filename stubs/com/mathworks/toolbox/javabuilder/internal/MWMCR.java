// MATLAB Runtime javabuilder stand-in
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import java.util.stream.Collectors;

/**
 * Unlike the MATLAB Runtime class, this stub evaluates each call by piping a script to an
 * octave-cli process.
 */
public class MWMCR {
   private final MWComponentOptions fOptions;

   private MWMCR(MWComponentOptions options) {
      fOptions = options;
   }

   public static MWMCR newInstance(MWComponentOptions options, Class owner, String componentName, String componentId, int[] runtimeVersion) {
      return new MWMCR(options);
   }

   public static List getRhsCompat(Object[] rhs, MWFunctionSignature signature) {
      return Arrays.asList(rhs);
   }

   public void invoke(List lhs, List rhs, MWFunctionSignature signature) throws MWException {
      String[] lines = run(signature, rhs, "o=cell(1," + lhs.size() + ");[o{:}]=", "for x=o,fprintf('>');fprintf(' %.17g',x{1});disp('');end").split("\n");
      for(int i = 0; i < lhs.size(); i++) {
         lhs.set(i, new Scanner(lines[lines.length - lhs.size() + i].substring(1)).tokens().mapToDouble(Double::parseDouble).toArray());
      }
   }

   public void runMain(MWFunctionSignature signature, String[] args) throws MWException {
      System.out.print(run(signature, Arrays.asList(args), "", ""));
   }

   /**
    * Empty here, whereas the runtime class releases the runtime instance.
    */
   public void dispose() {
   }

   private String run(MWFunctionSignature signature, List<?> rhs, String before, String after) throws MWException {
      String call = signature.name() + rhs.stream().map(value -> value instanceof double[] values ? Arrays.toString(values)
            : value instanceof String text ? "'" + text.replace("'", "''") + "'" : String.valueOf(value)).collect(Collectors.joining(",", "(", ");"));
      try {
         Path folder = Files.createDirectories(Path.of(fOptions.getExtractLocation().folder()));
         try(InputStream in = fOptions.getCtfSource().open(signature.name() + ".m")) {
            Files.write(folder.resolve(signature.name() + ".m"), in.readAllBytes());
         }
         Process octave = new ProcessBuilder("octave-cli", "-q").redirectError(ProcessBuilder.Redirect.DISCARD).start();
         try(OutputStream script = octave.getOutputStream()) {
            script.write(("addpath('" + folder + "');try\n" + before + call + after + "\ncatch e\ndisp(e.message);exit(1);end").getBytes());
         }
         String out = new String(octave.getInputStream().readAllBytes());
         if(octave.waitFor() != 0) throw new MWException(out.trim());
         return out;
      } catch(IOException | InterruptedException e) {
         throw new MWException(e.getMessage());
      }
   }
}

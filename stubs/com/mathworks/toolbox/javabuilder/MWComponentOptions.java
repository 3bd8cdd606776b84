// MATLAB Runtime javabuilder stand-in
package com.mathworks.toolbox.javabuilder;

public class MWComponentOptions {
   private MWCtfSource fCtfSource;
   private MWCtfExtractLocation fExtractLocation = MWCtfExtractLocation.EXTRACT_TO_CACHE;

   public MWComponentOptions(Object[] options) {
      for(Object option : options) {
         if(option instanceof MWCtfSource source) fCtfSource = source;
         if(option instanceof MWCtfExtractLocation location) fExtractLocation = location;
      }
   }

   public MWComponentOptions(MWComponentOptions options) {
      this(new Object[]{options.fCtfSource, options.fExtractLocation});
   }

   public MWCtfSource getCtfSource() {
      return fCtfSource;
   }

   public void setCtfSource(MWCtfSource source) {
      fCtfSource = source;
   }

   public MWCtfExtractLocation getExtractLocation() {
      return fExtractLocation;
   }
}

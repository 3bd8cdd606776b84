/*
 * Builds runtime instances for the EVDELIN component and fills in a default CTF source when the
 * caller gives none. The static initializer sets the default options once: they read the CTF
 * through this class's class loader and extract it to the cache.
 */
package EVDELIN;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

public class MY_MAIN_LFPAMCRFactory {
   private static final String sComponentId = "MY_MAIN_LFPA_46B55427F7097E908EB369B2DBB05020";
   private static final String sComponentName = "EVDELIN";
   private static final MWComponentOptions sDefaultComponentOptions;

   /**
    * Only static factory methods are offered, so no instance is created.
    */
   private MY_MAIN_LFPAMCRFactory() {
   }

   public static MWMCR newInstance(MWComponentOptions componentOptions) throws MWException {
      // Fall back to the CTF bundled with this class when none is given
      if(null == componentOptions.getCtfSource()) {
         // The fallback is set on a new options object built from the argument, so the caller's
         // options object is not changed.
         componentOptions = new MWComponentOptions(componentOptions);
         componentOptions.setCtfSource(sDefaultComponentOptions.getCtfSource());
      }

      return MWMCR.newInstance(componentOptions, MY_MAIN_LFPAMCRFactory.class, sComponentName, sComponentId, new int[]{9, 0, 1});
   }

   public static MWMCR newInstance() throws MWException {
      return newInstance(sDefaultComponentOptions);
   }

   static {
      sDefaultComponentOptions = new MWComponentOptions(new Object[]{MWCtfExtractLocation.EXTRACT_TO_CACHE, new MWCtfClassLoaderSource(MY_MAIN_LFPAMCRFactory.class)});
   }
}

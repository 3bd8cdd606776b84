/*
 * Wraps the compiled EVDELIN function in a component instance bound to its own runtime (MWMCR),
 * which it gets from MY_MAIN_LFPAMCRFactory by default, from a component path or from explicit
 * options. Each constructed instance is recorded in a static registry guarded by the class lock;
 * dispose removes it, and disposeAllInstances releases every registered one. The EVDELIN overloads
 * forward to the runtime's invoke with one shared signature.
 */
package EVDELIN;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class AutoSeg extends MWComponentInstance<AutoSeg> {
   // Live instances, so that disposeAllInstances can release them all
   private static final Set<Disposable> sInstances = new HashSet<>();
   /**
    * Shared by main and every EVDELIN overload, so all calls describe the function the same way.
    */
   private static final MWFunctionSignature sEVDELINSignature = new MWFunctionSignature(4, false, "EVDELIN", 4, false);

   private AutoSeg(MWMCR mcr) throws MWException {
      super(mcr);
      // The registry is a plain HashSet, so every change to it happens under the AutoSeg.class
      // monitor, the same one disposeAllInstances holds.
      synchronized(AutoSeg.class) {
         sInstances.add(this);
      }
   }

   public AutoSeg() throws MWException {
      this(MY_MAIN_LFPAMCRFactory.newInstance());
   }

   // Uses the given directory both as CTF source and as extraction location
   private static MWComponentOptions getPathToComponentOptions(String path) {
      return new MWComponentOptions(new Object[]{new MWCtfExtractLocation(path), new MWCtfDirectorySource(path)});
   }

   public AutoSeg(String pathToComponent) throws MWException {
      this(MY_MAIN_LFPAMCRFactory.newInstance(getPathToComponentOptions(pathToComponent)));
   }

   public AutoSeg(MWComponentOptions componentOptions) throws MWException {
      this(MY_MAIN_LFPAMCRFactory.newInstance(componentOptions));
   }

   @Override
   public void dispose() {
      try {
         super.dispose();
      } finally {
         synchronized(AutoSeg.class) {
            sInstances.remove(this);
         }
      }

   }

   public static void main(String[] args) {
      try {
         MWMCR mcr = MY_MAIN_LFPAMCRFactory.newInstance();
         mcr.runMain(sEVDELINSignature, args);
         mcr.dispose();
      } catch (Throwable e) {
         // Failures are printed rather than rethrown, so main returns normally.
         e.printStackTrace();
      }

   }

   public static void disposeAllInstances() {
      synchronized(AutoSeg.class) {
         Iterator<Disposable> iterator = List.copyOf(sInstances).iterator();

         while(iterator.hasNext()) {
            Disposable instance = iterator.next();
            // Each dispose removes its instance from the registry, so this loop iterates over a
            // copy; the lock is reentrant, so it does not block.
            instance.dispose();
         }

         sInstances.clear();
      }
   }

   public void EVDELIN(List lhs, List rhs) throws MWException {
      this.fMCR.invoke(lhs, rhs, sEVDELINSignature);
   }

   public void EVDELIN(Object[] lhs, Object[] rhs) throws MWException {
      // Arrays.asList returns views backed by the arrays, so any outputs invoke stores in the lhs
      // list land in the caller's array.
      this.fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sEVDELINSignature);
   }

   public Object[] EVDELIN(int nargout, Object... rhs) throws MWException {
      // The result array has exactly nargout slots; for example, nargout 2 gives a two-element
      // array for invoke to fill.
      Object[] lhs = new Object[nargout];
      this.fMCR.invoke(Arrays.asList(lhs), MWMCR.getRhsCompat(rhs, sEVDELINSignature), sEVDELINSignature);
      return lhs;
   }
}

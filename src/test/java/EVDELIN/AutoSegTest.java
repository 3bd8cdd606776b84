/*
 * Tests AutoSeg built with no argument, with a folder path and with component options, and called
 * with an output count, with caller-filled output and input arrays, through main and through an
 * AutoSegRemote proxy. Numeric calls pass the two-pulse trace from signal() at rate 1000 and
 * compare the deepToString text of the four outputs.
 */
package EVDELIN;

import static org.junit.Assert.*;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.remoting.RemoteProxy;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.Test;

public class AutoSegTest {
   /**
    * These are the outputs for a minimum of 0.01. The first two arrays equal the pulse starts and
    * ends of signal() divided by the rate, for example 200/1000 = 0.2 and 250/1000 = 0.25.
    */
   private static final String EVENTS = "[[0.2, 0.6], [0.25, 0.7], [5.25, 4.75], [2.0]]";

   private static double[] signal() {
      double[] lfp = new double[1000];
      // Fill excludes its end index, so the trace has a 50-sample pulse at 200..249 and a
      // 100-sample pulse at 600..699, which are 0.05 s and 0.1 s at rate 1000.
      Arrays.fill(lfp, 200, 250, 5);
      Arrays.fill(lfp, 600, 700, -5);
      return lfp;
   }

   @Test
   public void varargsCallDropsEventsShorterThanMinDur() throws Exception {
      // Only the 0.1 s pulse reaches the 0.08 minimum, so only its entries are expected.
      assertEquals("[[0.6], [0.7], [4.75], [1.0]]", Arrays.deepToString(new AutoSeg().EVDELIN(4, signal(), 1000, 2, 0.08)));
   }

   @Test
   public void componentFolderAndArrayFormFillCallersLhs() throws Exception {
      Path folder = Files.createTempDirectory("component");
      // The folder must hold EVDELIN.m for the component built from that folder to run.
      Files.copy(AutoSeg.class.getResourceAsStream("EVDELIN.m"), folder.resolve("EVDELIN.m"));
      Object[] lhs = new Object[4];
      new AutoSeg(folder.toString()).EVDELIN(lhs, new Object[]{signal(), 1000, 2, 0.01});
      assertEquals(EVENTS, Arrays.deepToString(lhs));
   }

   @Test
   public void optionsWithoutCtfSourceUseBundledFunctionAndReportErrors() throws Exception {
      AutoSeg seg = new AutoSeg(new MWComponentOptions(new Object[]{new MWCtfExtractLocation(Files.createTempDirectory("cache").toString())}));
      MWException e = assertThrows(MWException.class, () -> seg.EVDELIN(4, "missing.txt", "1000", "2", "0.01"));
      assertTrue(e.getMessage().contains("missing.txt"));
   }

   @Test
   public void mainPrintsEvents() throws Exception {
      // Writes the trace as space-separated numbers, and createTempFile needs the target directory
      // to exist already.
      Path file = Files.writeString(Files.createTempFile(Path.of("target"), "lfp", ".txt"), Arrays.toString(signal()).replaceAll("[\\[\\],]", ""));
      PrintStream out = System.out;
      ByteArrayOutputStream printed = new ByteArrayOutputStream();
      System.setOut(new PrintStream(printed));
      AutoSeg.main(new String[]{file.toString(), "1000", "2", "0.01"});
      System.setOut(out);
      assertEquals("0.2\t0.25\t5.25\n0.6\t0.7\t4.75\n", printed.toString());
   }

   @Test
   public void disposeAllInstancesDisposesTwoLiveInstances() throws Exception {
      new AutoSeg();
      new AutoSeg();
      // Passes as long as disposing both instances throws nothing.
      AutoSeg.disposeAllInstances();
   }

   @Test
   public void remoteProxyCallsComponent() throws Exception {
      AutoSegRemote remote = (AutoSegRemote) RemoteProxy.newProxyFor(new AutoSeg(), AutoSegRemote.class, false);
      assertEquals(EVENTS, Arrays.deepToString(remote.EVDELIN(4, signal(), 1000, 2, 0.01)));
      remote.dispose();
   }
}

package com.renriza.system;

import com.renriza.messaging.Message;
import com.renriza.messaging.MessageCodes;
import com.renriza.messaging.MessageManager;
import com.renriza.util.StringUtil;
import com.renriza.util.SystemUtil;
import com.renriza.util.WindowsArgProtector;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Iterator;
import java.util.Map;

/**
 * Exec
 *
 * This class makes it easy to exec a command.
 * You can optionally print the stdout, stderr
 *
 * Normal usage is:
 * <code>
 * Exec e = new Exec(new String[] {"mycommand", "-flag", "--otherflag"});
 * e.setDumpToStdOut(true);
 * e.runIt();
 * String stderr = e.getStderr();
 * String stdout = e.getStdout();
 * int exitCode = e.getExitCode();
 * </code>
 *
 */
public class Exec {

   /**
    * When cmd is non-null, runIt and getCommandString use it and ignore args. Only the String
    * constructors set it, and the whole string is passed to Runtime.exec to split.
    */
   protected String cmd = null;
   private String[] args = null;
   
   private String programName = null;

   /**
    * Applies only to the array form. A single cmd string is never quoted.
    */
   private boolean protectArgs = false;

   // this is the directory to exec in.  null=default
   private File workingDirectory = null;

   // the exit code
   private int exitCode;

   // the stdout file, usually null
   private String outputFile = null;

   // used to exec the process
   private Process process = null;

   // if set to true then this process is being killed
   private boolean beingDestroyed = false;

   private String[] envp = null;

   // what to dump stdout and stderr to
   private PrintStream stdoutDump;
   private PrintStream stderrDump;

   // should you keep the output in the buffer?
   private boolean stdoutKeep = false;
   private boolean stderrKeep = false;

   // see pipeStdin(InputStream input)
   private InputStream stdinPipeStream = null;

   // wrappers for stdout and stderr
   private InputEater err;
   private InputEater in;

   /**
    * Constructor for the Exec object
    *
    * @param cmd  Command to execute
    */
   public Exec(String cmd) {
      this.cmd = cmd;
      programName = cmd;
   }

   /**
    * Constructor for the Exec object
    * @param cmd the cmd to exec
    * @param workingDirectory the working dir
    */
   public Exec(String cmd, File workingDirectory) {
      this.cmd = cmd;
      programName = cmd;
      this.workingDirectory = workingDirectory;
   }


   /**
    * Constructor for the Exec object
    *
    * Builds a command array
    *
    * @param args  The program and args to execute
    */
   public Exec(String[] args) {
      this(args, false);
   }

   /**
    * Constructor for the Exec object
    *
    * Builds a command array
    *
    * @param args  The program and args to execute
    * @param protectArgs whether to escape args on windows
    */
   public Exec(String[] args, boolean protectArgs) {
      this(args,(File)null,protectArgs);
   }

   /**
    * Constructor for the Exec object
    *
    * Builds a command array
    * @param args the command
    * @param workingDirectory the working dir
    */
   public Exec(String[] args, File workingDirectory) {
      this(args,workingDirectory,false);
   }

   /**
    * Constructor for the Exec object
    *
    * Builds a command array
    * @param args the command
    * @param workingDirectory the working dir
    * @param protectArgs whether to escape args on windows
    */
   public Exec(String[] args, File workingDirectory, boolean protectArgs) {
      this.args = args;
      // Reads element 0, so a null array throws here, and so does an empty one.
      programName = args[0];
      this.workingDirectory = workingDirectory;
      this.protectArgs = protectArgs;
   }

   /**
    * Get the full command as a string.
    *
    * primarily for any error messages
    *
    * @return a string that can be used on a command line
    */
   public String getCommandString() {
      if (cmd != null) {
         return cmd;
      }
      // Applies the same quoting as runIt, so error messages show the arguments as they were
      // passed.
      String [] cmdArgs = protectArgs ? protectCommandLine(args) : args;
      return StringUtil.join(cmdArgs);
   }

   /**
    * run the given program
    * 
    * @exception IOException thrown by Runtime.exec, or an InterruptedIOException when the
    * wait for the process is interrupted
    */
   public void runIt() throws IOException {
      Runtime r = Runtime.getRuntime();

      if (cmd != null) {
         // The single string is checked as a one-element array, so no separators are counted.
         checkCommandLength(new String[] {cmd});
         if (workingDirectory == null) {
            // version with null working directory
            process = r.exec(cmd, envp);
         } else {
            // version with given working directory
            process = r.exec(cmd, envp, workingDirectory);
         }
      } else {
         // Quoting is applied before the length check, so added quotes count toward the limit.
         String[] passArgs = args;
         if (protectArgs) {
            passArgs = protectCommandLine(passArgs);
         }
         checkCommandLength(passArgs);
         if (workingDirectory == null) {
            // version with null working directory
            process = r.exec(passArgs, envp);
         } else {
            // version with given working directory
            process = r.exec(passArgs, envp, workingDirectory);
         }
      }


			// Both readers are started before waitFor. If a child fills an unread pipe it blocks,
			// and waitFor never returns.
			InputStream stdout = process.getInputStream();
			InputStream stderr = process.getErrorStream();

      // both have to be called so we can deal with them while waitFor runs.
      // otherwise you get a hang.

      // just make it dump to stderr and do the work already
      if (stderrDump != null) {
         // stderrKeep is only used when a dump stream is set.
         err = new InputEater(stderr, stderrDump, stderrKeep);
      } else {
         err = new InputEater(stderr);
      }
      err.start();

      // if you're going to dump it to a file, do it, otrherwise let InputEater
      // handle it
      if (outputFile != null) {
         in = new InputEater(stdout, outputFile);
      } else if (stdoutDump != null) {
         in = new InputEater(stdout,stdoutDump, stdoutKeep);
      } else {
         in = new InputEater(stdout);
      }
      // For stdout, outputFile takes precedence over stdoutDump. Either way a reader is always
      // started.
      in.start();

      // Stdin is handled only after both readers are running. With no input stream, stdin is
      // closed right away, so a child that reads stdin sees end of input instead of waiting.
      if (stdinPipeStream != null) {
         // pipe the info to stdin
         new Thread(
               new StdinPipeRunner(
                  stdinPipeStream, process.getOutputStream()
               )
            ).start();
      } else {
         // close up the stdin stream and be done with it.
         process.getOutputStream().close();
      }

      // The readers are joined after waitFor, so captured output is complete before getStdout or
      // getStderr is called. An interrupted wait stops the child, keeps the interrupt and fails
      // the run, so a partial run is not taken for a success.
      try {
         exitCode = process.waitFor();
         err.join();
         in.join();
      } catch (InterruptedException ie) {
         destroy();
         Thread.currentThread().interrupt();
         throw new InterruptedIOException("interrupted while running " + programName);
			}
   }

   /**
    * on windows, the command line has a max length of 32767.  if the command
    * is longer than that, CreateProcess will fail.
    * 
    * given the command, figure out if it's too long
    * @param command the array we're thinking about
    */
   private void checkCommandLength(String[] command) {
      if (SystemUtil.isWindows()) {
         // get the total length, add a space for all except the first
         int len = 0;
         // Counts characters plus one separator between each pair. For example, {"ab", "cde"}
         // gives 2 + 3 + 1 = 6.
         for (int i = 0; i < command.length; i++) {
             len+= command[i].length();
             if ((i+1) < command.length) {
                len++;
             }
         }
         // This only warns. The exec is still attempted.
         if (len > 32767) {
            MessageManager.warn_internal(
               "Exec: command line length (" +
               len +
               ") too long.  CreateProcess may fail");
         }
      }
   }

   /**
    * gets the output of the stdout process.
    * @return the output of stdout
    */
   public String getStdout() {
      // in is assigned only by runIt, so calling this earlier throws NullPointerException. The
      // same holds for getStderr.
      return in.getOutput();
   }

   /**
    * gets the output of the stderr process.
    * @return the output of stderr
    */
   public String getStderr() {
      return err.getOutput();
   }

   /**
    * sends the input stream to the stdin of the process
    * @param input the stream to send to process stdin
    */
   public void pipeStdin(InputStream input) {
      // Must be set before runIt, which reads it once. The runner closes the process stdin but
      // never this stream.
      stdinPipeStream = input;
   }
   
   /** 
    * @return the exit code of the process
    */
   public int getExitCode() {
      return exitCode;
   }

   /** 
    * @return the file that stdout of the process is going into.
    */
   public String getOutputFile() {
      return outputFile;
   }
   
   /** 
    * set the output file stdout of the process is going into.
    * 
    * @param outputFile the output file 
    */
   public void setOutputFile(String outputFile) {
      this.outputFile = outputFile;
   }
   

   /** 
    * @return the process for this Exec
    */
   public Process getProcess() {
      // Null until runIt has started the process.
      return process;
   }
      
   public String getProgramName() {
      return programName;
   }   

   /**
    * stop the process
    */
   public void destroy() {
      // The flag is set even when no process exists yet.
      beingDestroyed = true;
      if(process != null) {
         process.destroy();
      }
   }

   /**
    * @return if this process is being killed
    */
   public boolean isBeingDestroyed() {
      return beingDestroyed;
   }

   /**
    * if true, sets stdout and stderr to dump to
    * System.out
    *
    * @param dumpToStdOut if true stdout and stderr are going to dump to
    * system.out
    */
   public void setDumpToStdOut(boolean dumpToStdOut) {
      // make it dump
      if (dumpToStdOut) {
         // Both streams go to System.out, stderr included. The keep flags are left as they were.
         this.stderrDump = System.out;         
         this.stdoutDump = System.out;         
      } else {
         this.stderrDump = null;
         this.stdoutDump = null;
      }
   }

   /**
    * sets the out stream for the process.  If keepInBuffer is true
    * then the output is also kept in the buffer for later.
    * 
    * @param out the stream to output to
    * @param keepInBuffer true if the buffer should also be kept
    */
   public void setStdOutStream(PrintStream out, boolean keepInBuffer) {
      // Has no effect on stdout while an output file is set, because runIt checks outputFile
      // first.
      stdoutDump = out;
      stdoutKeep = keepInBuffer;
   }

   public void setStdErrStream(PrintStream err, boolean keepInBuffer) {
      stderrDump = err;
      stderrKeep = keepInBuffer;
   }

   /**
    * Copies input to the process stdin in 256-byte chunks. It stops at end of input, on
    * interruption, or when a write fails. It always closes the process stdin so the child sees end
    * of input.
    */
   public static class StdinPipeRunner implements Runnable {
      private final InputStream in;
      private final OutputStream out;

      public StdinPipeRunner(InputStream in, OutputStream out) {
         this.in = in;
         this.out = out;
      }

      public void run() {
         BufferedInputStream bin = new BufferedInputStream(in);
         byte[] buf = new byte[256];
         int read;
         try {
            while ((read = bin.read(buf)) != -1) {
               // check if we were interrupted
               if (Thread.interrupted()) {
                  break;
               }

               try {
                  out.write(buf, 0, read);
               } catch (IOException ioe) {
                  // A failed write ends the copy without a report. Read failures are reported
                  // below.
                  break;
               }
            }
         } catch (IOException ioe) {
            MessageManager.handleException(
               new Message(Message.WARNING, MessageCodes.UNEXPECTED_EXCEPTION, ioe.toString()),
               ioe);
         } finally {
            // close the process's stdin and end.
            try {
               out.close();
            } catch (IOException ioe) {
               MessageManager.handleException(
                  new Message(Message.WARNING, MessageCodes.UNEXPECTED_EXCEPTION, ioe.toString()),
                  ioe);
            }
         }
      }
   }


   /**
    * These static forms always quote on Windows, unlike the instance form where quoting is opt-in.
    * They do not check the length.
    */
   public static Process exec(String[] cmdarray) throws IOException {
      return(Runtime.getRuntime().exec(protectCommandLine(cmdarray)));
   }

   public static Process exec(String[] cmdarray, String[] envp)
   throws IOException {
      return(
         Runtime.getRuntime().exec(protectCommandLine(cmdarray), envp)
      );
   }

   public static Process exec(String[] cmdarray, String[] envp, File dir)
   throws IOException {
      return(
         Runtime.getRuntime().exec(protectCommandLine(cmdarray), envp, dir)
      );
   }

   /**
    * Null and empty arrays are rejected on every platform, not only Windows.
    */
   public static String[] protectCommandLine(String[] cmd) {
      if (cmd == null) {
         throw new NullPointerException("cmd");
      }
      if (cmd.length == 0) {
         throw new IllegalArgumentException("cmd.length == 0");
      }
      
      if (SystemUtil.isWindows()) {
         // just do this on windows, not posix
         String [] protectedCmd = new String[cmd.length];
         // The program name in element 0 is never quoted. Only the arguments after it go through
         // quoteMaybe.
         protectedCmd[0] = cmd[0];
         for (int i=1; i<cmd.length; i++) {
            protectedCmd[i] = WindowsArgProtector.quoteMaybe(cmd[i]);
         }
         return protectedCmd;
      } else {
         // On other platforms the same array is returned, not a copy.
         return cmd;
      }
   }

   public void setEnvp(String [] newEnvp) {
      envp = newEnvp;
   }

   /**
    * Null means the child inherits this process's environment. Otherwise, per Runtime.exec, the
    * child gets only these variables.
    */
   public void setEnv(Map newEnv) {
      if (newEnv == null) {
         envp = null;
      } else {
         String [] array = new String[newEnv.size()];
         int arrayPos=0;
         Iterator i = newEnv.entrySet().iterator();
         while (i.hasNext()) {
            Map.Entry e = (Map.Entry)i.next();
            // Entries are written as key=value in the map's iteration order. A null key or value
            // becomes the text "null".
            array[arrayPos++] = e.getKey() + "=" + e.getValue();
         }
         envp = array;
      }
   }
}

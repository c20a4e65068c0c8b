/*
 * Reads an extract file line by line. getHeader reads only the first line and returns the school
 * code and name if that line is a header record. loadFile checks the header with
 * GeFile.headerEdit, builds a GeFile from it and the file length, passes each later line to
 * addData until the file ends or addData returns false, then calls wrapUp. writeLog keeps every
 * message in logText and also writes it to logBufferedWriter when one has been set. Both read
 * methods share the same file and reader fields.
 */
package nsl;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.Date;

public class ReadFile {
	
	String extractDir;
	String extractFileName; 
 	File extractFile;
	File logFile;
	FileReader extractReader; 
	BufferedReader extractBufferedReader;
	FileWriter logWriter; 
	BufferedWriter logBufferedWriter;
	String logText = "";
	GeFile geFile = null;

	/**
	 * Divisor for reporting used memory in megabytes.
	 */
	static final long MEGABYTE = 1024L * 1024L;

	/**
	 * Reader buffer size in characters.
	 */
	static int buffSize = 65536;
	
	/**
	 * Returns null when the file does not exist, is empty, has a first line shorter than
	 * GeFile.reqDtStop, or has record type characters that are not both '0'. Otherwise it returns
	 * the untrimmed school code and name.
	 */
	String[] getHeader (String fName) throws Exception {
		
		String[] returnArray = null;
		
		String inpTextLine = null;
		
		
		try {
			extractFile = new File(fName);
			if (extractFile.exists()) {
				extractReader = new FileReader(extractFile);
			
				// read the extract file
				extractBufferedReader = new BufferedReader(extractReader,buffSize); 
				inpTextLine =  extractBufferedReader.readLine();
				
				// The length check runs before any offset is read from the line.
				if (inpTextLine != null && inpTextLine.length()>=GeFile.reqDtStop) {
					if (inpTextLine.charAt(GeFile.recTypePart1)=='0'&&inpTextLine.charAt(GeFile.recTypePart2)=='0') {
						returnArray = new String[] {inpTextLine.substring(GeFile.schCodeStart,GeFile.schCodeStop),
								inpTextLine.substring(GeFile.schNmStart,GeFile.schNmStop)};
					}
				}
			}							
		} catch (Exception e) {
			throw e;
		} finally {
			// The file is read for its first line only, so it is closed here on every path.
			if (extractBufferedReader != null)
				extractBufferedReader.close();
		}
		return returnArray;
	}
	
	/**
	 * Returns null after printing the header error when headerEdit refuses the header. Otherwise
	 * it returns the filled GeFile. Any exception, whether from opening, header or records, is
	 * logged with the same open-failure message and rethrown.
	 */
	GeFile loadFile (String fName)  throws Exception {
		String inpTextLine = null;
		GeFile geFileObj = null;
		// get runtime instance
	    Runtime runtime = Runtime.getRuntime();

	    // calculate used memory
	    long usedmem = runtime.totalMemory() - runtime.freeMemory();
	    System.out.println("Used memory is bytes: " + usedmem);
		Date dtStart =  new Date();
		long startTm = dtStart.getTime();
		
		String errMsg;
	
		try {
			extractFile = new File(fName);
			extractReader = new FileReader(extractFile);
			
			// read the extract file
			extractBufferedReader = new BufferedReader(extractReader,buffSize); 
			inpTextLine =  extractBufferedReader.readLine();
			// headerEdit returns null when the header is accepted and a message otherwise.
			errMsg = GeFile.headerEdit(inpTextLine);
			if (errMsg == null) {
				geFileObj = new GeFile(inpTextLine,extractFile.length());
			} 
			if (geFileObj != null) {			
				int loopCtr = 0;
				// read the following lines (if the file is properly formatted)
				while (((inpTextLine=extractBufferedReader.readLine())!= null)&&geFileObj.addData(inpTextLine)) {
					loopCtr++;
				}
				// Closing again in finally has no effect on an already closed BufferedReader.
				extractBufferedReader.close();

				geFileObj.wrapUp();
				dtStart =  new Date();	
				// Elapsed milliseconds, cast to int.
				int curTm = (int) (dtStart.getTime()-startTm);
				System.out.println("time " + curTm);
				 // Run the garbage collector
			    runtime.gc();

			    // Calculate the used memory
			    usedmem = runtime.totalMemory() - runtime.freeMemory();
			    System.out.println("Used memory is bytes: " + usedmem);
			    System.out.println("Used memory is megabytes: " + (usedmem/MEGABYTE));
			} else {
				System.out.println("error " + errMsg);
			}
			return geFileObj;
			
		} catch (Exception e) {
			writeLog("FILE ERROR - Could Not Open Extract File");
			throw e;
		} finally {
			// Closed on every path, also when the header is refused or a record throws.
			if (extractBufferedReader != null)
				extractBufferedReader.close();
		}
	}
	  
	/**
	 * Appends to logText even when no writer is set. On a write failure it appends a marker,
	 * without a newline, and rethrows.
	 */
	void writeLog (String textLine) throws Exception {
		logText += textLine + "\n";
		if (logBufferedWriter != null) {
			try {
				logBufferedWriter.write(textLine);
				logBufferedWriter.newLine();
			} catch (Exception e) {
				logText += "Error Writing to Log File";
				throw e;
			}
		}
		
	}

 	
}

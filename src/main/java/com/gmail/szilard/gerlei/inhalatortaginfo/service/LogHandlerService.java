/*
 * Keeps a per-tag text log in a directory under the app's files dir and reads it back as the list
 * of already known measurement events. The constructor resolves and creates the directory and
 * file. The write methods append a '#' header with the tag's header fields, followed by either one
 * "[type] n. date" line per new event or a single "-" line. readMeasurementsFromFile skips every
 * line starting with '#' or '-', so the number of event lines it returns is the count of stored
 * measurements that callers compare with the tag's own counter. All writers open the file in
 * append mode.
 */
package com.gmail.szilard.gerlei.inhalatortaginfo.service;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.dortevo.aria.R;
import com.gmail.szilard.gerlei.inhalatortaginfo.dto.MeasurementEvent;
import com.gmail.szilard.gerlei.inhalatortaginfo.dto.NdefData;
import com.gmail.szilard.gerlei.inhalatortaginfo.util.ByteConversionUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class LogHandlerService {
    private static final String FILE_EXT = ".txt";
    private final Context context;
    private SimpleDateFormat extendedDateFormat;
    private File logFile;

    /**
     * fileName becomes the log file's base name with ".txt" added; a null name falls back to
     * "unknown_" plus the current local timestamp, so each such log gets its own file.
     */
    public LogHandlerService(Context context, String fileName) {
        if (fileName == null) {
            SimpleDateFormat afterErrorDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", getLocale(context));
            fileName = "unknown_" + afterErrorDateFormat.format(new Date());
        }

        ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);

        // mkdir below creates only this one level, which relies on the app files dir already
        // existing.
        File logDir = new File(context.getFilesDir(), context.getString(R.string.logDirName));

        this.context = context;
        this.extendedDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss z", getLocale(context));
        this.logFile = new File(logDir, File.separator + fileName + FILE_EXT);

        if (!logDir.exists()) {
            Log.d(getClass().getName(), "Dir not found...create... " + logDir);
            if (!logDir.mkdir()) {
                throw new IllegalStateException("Cannot create the log directory.");
            }
        }

        // A failed creation from an IOException is only printed, so construction still succeeds
        // and later reads and writes report their own IO errors.
        if (!logFile.exists()) {
            try {
                Log.d(getClass().getName(), "File not found with " + fileName + " ...create... " + logFile.getPath());
                if (!logFile.createNewFile()) {
                    throw new IllegalStateException("Cannot create the log file.");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns one event per event line, in file order, so the list size equals the stored
     * measurement count; a read error is logged and whatever was read so far, possibly nothing, is
     * returned.
     */
    List<MeasurementEvent> readMeasurementsFromFile() {
        List<MeasurementEvent> list = new LinkedList<>();
        try (BufferedReader br = new BufferedReader(new FileReader(logFile))) {
            String line;
            while ((line = br.readLine()) != null) {
                if (line.startsWith("#") || line.startsWith("-")) {
                    continue;
                }
                // Event lines have the form "[C] 12. 2020.01.31 10:15:00 CET", so the type
                // character sits between the brackets at index 1.
                char measurementType = line.charAt(1);
                MeasurementEvent measurementEvent;
                try {
                    // The regex strips only a "[C] " or "[B] " prefix plus the number, leaving the
                    // text for the "yyyy.MM.dd HH:mm:ss z" format.
                    Date date = extendedDateFormat.parse(line.replaceFirst("\\[[CB]]\\s\\d+\\.\\s", ""));
                    measurementEvent = new MeasurementEvent(date, measurementType);
                } catch (ParseException e) {
                    // Unparsable lines, such as those written with " unknown " instead of a date,
                    // still add a placeholder, so the event count stays equal to the line count.
                    measurementEvent = new MeasurementEvent(null, false);
                }
                list.add(measurementEvent);
            }
        } catch (IOException e) {
            Log.e(getClass().getName(), e.getMessage());
        }
        return list;
    }

    void writeMeasurementsToFile(NdefData ndefData) {

        try (BufferedWriter bw = new BufferedWriter(new FileWriter(logFile, true))) {
            bw.append(createHeaderLine(ndefData));
            if (!ndefData.getNewMeasurementEvents().isEmpty()) {

                for (int index = ndefData.getMeasurementEvents().size() - ndefData.getNewMeasurementEvents().size(); index < ndefData.getMeasurementEvents().size(); index++) {
                    MeasurementEvent measurementEvent = ndefData.getMeasurementEvents().get(index);
                    bw.append('[')
                            .append(measurementEvent.getEventType())
                            .append("] ")
                            .append(String.valueOf(index + 1))
                            .append(". ");
                    if (measurementEvent.getTime() != null) {
                        bw.append(extendedDateFormat.format(measurementEvent.getTime()));
                    } else {
                        // This text cannot be parsed back as a date, so on the next read it
                        // becomes a placeholder event with no time.
                        bw.append(" unknown ");
                    }
                    bw.append('\n');
                }
            } else {
                bw.append("-\n");
            }

        } catch (IOException e) {
            Log.e(getClass().getName(), "Error during write to log file.", e);
        }
    }

    /**
     * Header and error line start with '#', so the reader never counts them as measurements.
     */
    void logError(NdefData ndefData, String errorMsg) {
        try (BufferedWriter bw = new BufferedWriter(new FileWriter(logFile, true))) {
            bw.append(createHeaderLine(ndefData));
            bw.append("#Error: ").append(errorMsg);
        } catch (IOException e) {
            Log.e(getClass().getName(), "Error during write to log file.", e);
        }
    }

    public void logError(NdefData ndefData, String errorMsg, byte[] payload) {
        try (BufferedWriter bw = new BufferedWriter(new FileWriter(logFile, true))) {
            bw.append(createHeaderLine(ndefData));
            bw.append("#Error: ").append(errorMsg).append("\n#");
            // Dumps the first two payload bytes and the rest separately as hex, four per group,
            // passing "\n#" as the separator so dump lines can start with the '#' that the reader
            // skips.
            bw.append(ByteConversionUtil.splitArrayWith(ByteConversionUtil.byteArrayToHexArray(Arrays.copyOf(payload, 2)), 4, " ", "\n#")).append(ByteConversionUtil.splitArrayWith(ByteConversionUtil.byteArrayToHexArray(Arrays.copyOfRange(payload, 2, payload.length)), 4, " ", "\n#")).append('\n');
        } catch (IOException e) {
            Log.e(getClass().getName(), "Error during write to log file.", e);
        }
    }

    void logWarning(NdefData ndefData, String warnMsg) {
        try (BufferedWriter bw = new BufferedWriter(new FileWriter(logFile, true))) {
            bw.append(createHeaderLine(ndefData));
            bw.append("#Warning: ").append(warnMsg);
        } catch (IOException e) {
            Log.e(getClass().getName(), "Error during write to log file.", e);
        }
    }

    /**
     * Both header lines begin with '#', which keeps them out of readMeasurementsFromFile; the
     * labels come from string resources and the read time uses Date's default format.
     */
    private String createHeaderLine(NdefData ndefData) {
        return "#[Read time: " + new Date() + "]\n" +
                '#' + context.getString(R.string.fwVersion) + ": " + ndefData.getFirmwareVersion() + ", " +
                context.getString(R.string.resetSource) + ": " + ndefData.getResetSourceInHex() + ", " +
                context.getString(R.string.status) + ": " + ndefData.getStatusInHex() + ", " +
                context.getString(R.string.numOfMeasurements) + ": " + ndefData.getNumOfMeasurements() + " , " +
                context.getString(R.string.rawBatteryValue) + ": " + ndefData.getRawBatteryValue() + " , " +
                context.getString(R.string.batteryValue) + ": " + ndefData.getBatteryValue() + "\n";
    }

    File getLogFile() {
        return logFile;
    }

    /**
     * From API 24 the first entry of the configuration's locale list is used; older versions only
     * have the single locale field.
     */
    private Locale getLocale(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return context.getResources().getConfiguration().getLocales().get(0);
        } else {
            return context.getResources().getConfiguration().locale;
        }
    }

    /**
     * Later appends through FileWriter recreate the file, so a log written after this call starts
     * fresh.
     */
    public void removeFile() {
        logFile.delete();
    }
}

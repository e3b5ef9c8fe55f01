/*
 * Saves one LoanCalculate with Java serialization, either to the app's private files or to the
 * root of external storage, and reads one back from external storage or from a file path. Both
 * readers open the file through openLoanCalculateStream, which only lets a LoanCalculate through.
 * No method throws: each one catches the I/O error, prints its stack trace and reports failure as
 * false or null. A file saved under a name can only be read back through the same location, so
 * callers must pass the same filename to the external save and the external read.
 */
package com.pritefen.xiaohuaguanjia.ui.calculator.db;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;

public class FileUtils {
    /**
     * resolveClass runs once for each class descriptor in the stream, so any object other than a
     * LoanCalculate fails with InvalidClassException, which the readers catch as an IOException
     * and turn into null. String fields pass because serialization writes strings without a class
     * descriptor. A new LoanCalculate field of another object type, such as an array or a list,
     * would make every read fail until that class is accepted here.
     */
    private static ObjectInputStream openLoanCalculateStream(InputStream in) throws IOException {
        return new ObjectInputStream(in) {
            @Override
            protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                if (!LoanCalculate.class.getName().equals(desc.getName())) {
                    throw new InvalidClassException(desc.getName(), "Unexpected class in stream");
                }
                return super.resolveClass(desc);
            }

            // Streams that contain dynamic proxy objects are always rejected, whatever interfaces
            // they list.
            @Override
            protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
                throw new InvalidClassException("Unexpected proxy class in stream");
            }
        };
    }

    /**
     * Writes one LoanCalculate to app-private storage under filename, overwriting any existing
     * file. Returns true only when the object was written; false on any IOException.
     */
    public static boolean saveToInternalStorage(Context context, LoanCalculate result, String filename) {
        boolean ret = false;
        FileOutputStream fos = null;
        ObjectOutputStream oos = null;
        try {
            fos = context.openFileOutput(filename, Context.MODE_PRIVATE);
            oos = new ObjectOutputStream(fos);
            oos.writeObject(result);
            // The object stream buffers its output, so it is flushed before ret is set; true then
            // means the bytes reached the file stream.
            oos.flush();
            ret = true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (oos != null) {
                    oos.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    /**
     * Returns false without writing when the storage state is anything other than MEDIA_MOUNTED,
     * including read-only mounted. Otherwise it writes to the storage root and returns false on
     * any IOException.
     */
    public static boolean saveToExternalStorage(LoanCalculate result, String filename) {
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            return false;
        File targetPath = Environment.getExternalStorageDirectory();
        // A filename with directory parts is not created here: a missing parent directory makes
        // the FileOutputStream throw FileNotFoundException, and the method returns false.
        File destFile = new File(targetPath, filename);
        boolean ret = false;
        FileOutputStream fos = null;
        ObjectOutputStream oos = null;
        try {
            fos = new FileOutputStream(destFile);
            oos = new ObjectOutputStream(fos);
            oos.writeObject(result);
            oos.flush();
            ret = true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
                if (oos != null) {
                    oos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }
    /**
     * Returns null when storage is not mounted, the file is missing, or the content is not a
     * LoanCalculate or cannot be read. Otherwise it returns the object, which the caller must
     * cast.
     */
    public static Object readObjectFromExternalStorage(String path) {
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            return null;
        File targetPath = Environment.getExternalStorageDirectory();
        File destFile = new File(targetPath, path);
        if(destFile.exists()){
            Log.d("Fragment1","fileExist"+destFile.getAbsolutePath());
        } else{
            Log.d("Fragment1","fileExist"+destFile.getAbsolutePath());
        }
        Object ret = null;
        ObjectInputStream ois = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(destFile);
            ois = openLoanCalculateStream(fis);
            ret = ois.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
                if (ois != null) {
                    ois.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return ret;

    }
    /**
     * The path is used as given, with no storage-state check, so a relative path resolves against
     * the process working directory. It returns null on the same failures as the external read.
     */
    public static Object readObjectFromPath(String path) {
        Object ret = null;
        ObjectInputStream ois = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(path);
            ois = openLoanCalculateStream(fis);
            ret = ois.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
                if (ois != null) {
                    ois.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return ret;

    }
}

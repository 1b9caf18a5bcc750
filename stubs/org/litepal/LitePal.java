// Stand-in for LitePal's entry class (org.litepal.LitePal of the LitePal ORM library):
// keeps the application context and opens the one SQLite database the models live in.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Method;

public class LitePal {

    static final String DB_NAME = "litepal.db";

    private static Context sContext;
    private static SQLiteOpenHelper sHelper;
    private static Context sHelperContext;
    private static Method sCurrentApplication;

    public static void initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static SQLiteDatabase getDatabase() {
        Context context = context(); // looked up before the lock, which the application may need
        synchronized (LitePal.class) {
            return open(context);
        }
    }

    private static SQLiteDatabase open(Context context) {
        if (sHelper == null || sHelperContext != context) {
            // first use, or another application (a new test): open that application's database
            if (sHelper != null) sHelper.close();
            sHelperContext = context;
            sHelper = new SQLiteOpenHelper(context, DB_NAME, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    // tables are made on first use, one per model class
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return sHelper.getWritableDatabase();
    }

    /** The running application, else the context given to initialize. */
    private static Context context() {
        try {
            if (sCurrentApplication == null) {
                sCurrentApplication = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
            }
            Object app = sCurrentApplication.invoke(null);
            if (app != null) return (Context) app;
        } catch (Exception ignored) {
            // no ActivityThread: use the initialized context
        }
        if (sContext == null) throw new IllegalStateException("LitePal.initialize(Context) was not called");
        return sContext;
    }
}

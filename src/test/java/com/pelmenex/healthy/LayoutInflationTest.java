package com.pelmenex.healthy;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Inflates every layout of src/main/res, and every ViewBinding class of the build through its
 * inflate(), so each binding's bind() finds all its views. A layout whose view class is not in the
 * build yet (ClassNotFoundException) is listed and skipped; every other failure fails the test.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutInflationTest {

  private Context themed() {
    return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
  }

  private static boolean missingClass(Throwable t) {
    for (; t != null; t = t.getCause()) {
      if (t instanceof ClassNotFoundException || t instanceof NoClassDefFoundError) {
        return true;
      }
    }
    return false;
  }

  private static String describe(Throwable t) {
    StringBuilder sb = new StringBuilder();
    for (; t != null; t = t.getCause()) {
      sb.append(" <- ").append(t);
    }
    return sb.toString();
  }

  @Test
  public void everyLayoutInflates() throws Exception {
    LayoutInflater inflater = LayoutInflater.from(themed());
    List<String> failed = new ArrayList<>();
    int inflated = 0;
    File dir = new File(System.getProperty("user.dir"), "src/main/res/layout");
    for (Field f : R.layout.class.getFields()) {
      // Only the app's own layouts; the libraries' are theirs to test.
      if (!new File(dir, f.getName() + ".xml").exists()) {
        continue;
      }
      try {
        inflater.inflate(f.getInt(null), new FrameLayout(themed()), false);
        inflated++;
      } catch (Throwable t) {
        if (missingClass(t)) {
          System.out.println("layout " + f.getName() + " skipped: a view class is not in the build");
        } else {
          failed.add(f.getName() + describe(t));
        }
      }
    }
    System.out.println(inflated + " layouts inflated");
    assertTrue(String.join("\n", failed), failed.isEmpty());
  }

  @Test
  public void everyBindingInflatesAndBinds() throws Exception {
    File classes = new File(System.getProperty("user.dir"), "target/classes");
    List<String> names = new ArrayList<>();
    collect(classes, classes, names);
    assertTrue("no binding classes found under " + classes, !names.isEmpty());
    LayoutInflater inflater = LayoutInflater.from(themed());
    List<String> failed = new ArrayList<>();
    for (String name : names) {
      Class<?> c = Class.forName(name);
      Method inflate = c.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class);
      try {
        Object binding = inflate.invoke(null, inflater, new FrameLayout(themed()), false);
        assertTrue(name, binding != null);
      } catch (InvocationTargetException e) {
        failed.add(name + describe(e.getCause()));
      }
    }
    System.out.println(names.size() + " binding classes inflated and bound");
    assertTrue(String.join("\n", failed), failed.isEmpty());
  }

  private static void collect(File root, File dir, List<String> out) {
    File[] files = dir.listFiles();
    if (files == null) {
      return;
    }
    for (File f : files) {
      if (f.isDirectory()) {
        collect(root, f, out);
      } else if (f.getName().endsWith("Binding.class") && f.getParentFile().getName().equals("databinding")
          && f.getPath().contains("/com/pelmenex/")) {
        String rel = root.toURI().relativize(f.toURI()).getPath();
        out.add(rel.substring(0, rel.length() - ".class".length()).replace('/', '.'));
      }
    }
  }
}

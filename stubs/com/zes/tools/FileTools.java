package com.zes.tools;

import android.content.Context;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Properties;

/**
 * Small working replacement for the Kindness SDK's file tools. An asset file holds "key=value"
 * lines; a value holds items separated by ",".
 */
public class FileTools {

	/** key's value in the asset file, or null when the file cannot be read. */
	public static String getStrValueOfFile(Context context, String file, String key) {
		Properties properties = new Properties();
		try (InputStreamReader reader = new InputStreamReader(context.getAssets().open(file), "UTF-8")) {
			properties.load(reader);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		return properties.getProperty(key);
	}

	/** The index-th item of value, counted from 0. */
	public static String getStrValueByIndex(String value, int index) {
		return value.split(",")[index];
	}
}

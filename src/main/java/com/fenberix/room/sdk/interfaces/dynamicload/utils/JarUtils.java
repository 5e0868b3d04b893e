/*
 * Builds a DexClassLoader for a jar in a given directory. If the jar is missing, it first seeds
 * the directory with the asset of the same name, without overwriting. Optimized dex output goes to
 * the app-private "dex" directory, and lookups delegate to the app's class loader as parent.
 */
package com.fenberix.room.sdk.interfaces.dynamicload.utils;

import android.content.Context;

import java.io.File;

import dalvik.system.DexClassLoader;

/**
 * 动态加载语音sdk jar
 */
public class JarUtils {

	/**
	 * 得到加载jarDir/jarName的类加载器，父加载器为应用的类加载器。
	 * jar还不存在时（如首次运行），先从assets拷贝同名的内置jar到jarDir。
	 */
	public static DexClassLoader getDexClassLoader(Context context, String jarName, String jarDir) {
		if (!isJarExitsInSDCardorFileDir(jarName, jarDir)) {
			AssetsUtils.copyAssetsToSD(context, jarName, jarDir, false);
		}
		// dex优化后的输出目录
		File dexOutputDir = context.getDir("dex", Context.MODE_PRIVATE);
		return new DexClassLoader(jarDir + File.separator + jarName, dexOutputDir.getAbsolutePath(), null,
				context.getClassLoader());
	}

	/**
	 * jar是否已在jar目录（SD卡或应用私有目录，由配置决定）中
	 */
	public static Boolean isJarExitsInSDCardorFileDir(String jarName, String jarDir) {
		return new File(jarDir, jarName).isFile();
	}
}

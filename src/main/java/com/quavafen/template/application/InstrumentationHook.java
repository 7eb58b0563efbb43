package com.quavafen.template.application;

import android.app.Instrumentation;
import android.os.Build;

import com.quavafen.template.StringDecryptor;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * @Note 使用反射安装自定义的 Instrumentation，用于拦截部分异常
 */
public class InstrumentationHook {
	/**
	 * 安装自定义的 Instrumentation
	 */
	public static void installInstrumentation() {
		try {
			// 创建自定义的 SafeInstrumentation 实例
			SafeInstrumentation safeInstrumentation = new SafeInstrumentation();
			// 通过反射加载目标类
			final Class<?> targetClass = Class.forName(StringDecryptor.decryptString(""));
			// 调用目标类的静态方法取得实例
			Method method = targetClass.getDeclaredMethod(StringDecryptor.decryptString(""));
			Object targetInstance = method.invoke(null);
			// 取得该实例中的字段
			Field instrumentationField = targetInstance.getClass().getDeclaredField(StringDecryptor.decryptString(""));
			instrumentationField.setAccessible(true);
			// 将 safeInstrumentation 实例写入该字段
			instrumentationField.set(targetInstance, safeInstrumentation);
		} catch (Exception e) {
			// 打印异常堆栈跟踪信息
			e.printStackTrace();
		}
	}

	/**
	 * 自定义的 Instrumentation，用于忽略部分异常
	 */
	public static class SafeInstrumentation extends Instrumentation {
		@Override
		public boolean onException(Object obj, Throwable e) {
			// 仅在 API 24 及以上的系统中处理
			if (Build.VERSION.SDK_INT >= 24) {
				StringDecryptor.decryptString("");
				String text = StringDecryptor.decryptString("") + obj;
				// 如果异常信息中包含指定的字符串，则不进行默认处理
				if (e.toString().contains(StringDecryptor.decryptString(""))) {
					return true;
				}
				// 如果异常信息中包含指定的字符串，则不进行默认处理
				if (e.toString().contains(StringDecryptor.decryptString(""))) {
					return true;
				}
			}
			// 默认的异常处理
			return super.onException(obj, e);
		}
	}
}

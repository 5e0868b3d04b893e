/*
 * JUnit rule that replaces System.out with a stream that also appends each println(String) line to
 * a buffer, and puts the old stream back after the test. Other print overloads pass through
 * without being recorded.
 */
package com.meldelia.zhaoqin;

import java.io.PrintStream;

import org.junit.rules.ExternalResource;

/**
 * 测试规则: 测试期间 System.out 的每一行照常打印, 同时记下来 (原生替身和引擎替身都打印到这里).
 */
public class Printed extends ExternalResource {
	private final StringBuffer lines = new StringBuffer();
	private PrintStream original;

	@Override
	protected void before() {
		original = System.out;
		System.setOut(new PrintStream(original, true) {
			public void println(String line) {
				lines.append(line).append('\n');
				super.println(line);
			}
		});
	}

	@Override
	protected void after() {
		System.setOut(original);
	}

	@Override
	public String toString() {
		return lines.toString();
	}
}

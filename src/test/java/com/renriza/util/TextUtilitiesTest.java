/*
 * Checks several small helpers: how FilterStringParser groups terms under modifiers, the
 * user-facing messages ExceptionUtil builds, how ReflectionUtil looks up public static methods by
 * dotted name, and PasswordUtil's strength check and generator.
 */
package com.renriza.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.renriza.exceptions.FortifyException;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

/**
 * FilterStringParser, ExceptionUtil, ReflectionUtil and PasswordUtil.
 */
public class TextUtilitiesTest {

	@Test
	public void filterStringGroupsTermsUnderModifiers() {
		// Modifier names are lower-cased, so cat: and Cat: share one key; the terms after a
		// modifier run until the next modifier, so bar and baz stay together, and terms before any
		// modifier fall under ALL.
		HashMap<String, List<String>> parsed = FilterStringParser.parseFilterString("foo cat:bar baz Cat:x");
		assertEquals(Arrays.asList("bar baz", "x"), parsed.get("cat"));
		assertEquals(Arrays.asList("foo"), parsed.get(FilterStringParser.ALL));
	}

	@Test
	public void emptyFilterStringIsNoMalformedOne() {
		// Empty input gives ALL a single empty term instead of raising an error.
		assertEquals(Arrays.asList(""), FilterStringParser.parseFilterString("").get(FilterStringParser.ALL));
	}

	@Test
	public void filterStringRejectsModifierWithoutTerm() {
		// A modifier with nothing after it, whether at the end or just before another modifier, is
		// rejected.
		for (String bad : new String[] { "x cat:", "a: b: x" }) {
			try {
				FilterStringParser.parseFilterString(bad);
				fail(bad);
			} catch (FortifyException expected) {
				assertTrue(expected.getMessage().startsWith("Malformed Filter String"));
			}
		}
	}

	@Test
	public void exceptionMessagesAreMadeUserFacing() {
		// A RuntimeException gets the generic internal-error text, followed by each throwable of
		// the cause chain in parentheses, the first under its full class name and the cause under
		// its simple name; a ClassNotFoundException becomes a Class not found message.
		assertEquals("An internal error has occurred.\n(java.lang.RuntimeException: x)\n(IOException: y)",
				ExceptionUtil.getMessageFromThrowable(new RuntimeException("x", new IOException("y"))));
		assertEquals("Class not found: a.B",
				ExceptionUtil.getMessageFromThrowable(new ClassNotFoundException("a.B")));
		assertTrue(ExceptionUtil.stackTraceAsString(new Exception("z")).contains("TextUtilitiesTest"));
	}

	@Test
	public void reflectionFindsPublicStaticMethodsOnly() throws Exception {
		assertEquals(Integer.class.getMethod("parseInt", String.class),
				ReflectionUtil.getPublicStaticMethod("java.lang.Integer.parseInt", new Class[] { String.class }));
		try {
			// An instance method gives error 202, and a name with no dot gives 201.
			ReflectionUtil.getPublicStaticMethod("java.lang.String.length", new Class[0]);
			fail();
		} catch (FortifyException expected) {
			assertEquals(202, expected.getFortifyMessage().getErrorCode());
		}
		try {
			ReflectionUtil.getPublicStaticMethod("nodot", new Class[0]);
			fail();
		} catch (FortifyException expected) {
			assertEquals(201, expected.getFortifyMessage().getErrorCode());
		}
		assertTrue(ReflectionUtil.classImplementsInterface(String.class, CharSequence.class));
		assertFalse(ReflectionUtil.classImplementsInterface(String.class, Runnable.class));
	}

	@Test
	public void passwordStrength() {
		// By these cases, eight characters without a symbol is weak, and so is a short password
		// with all four kinds, while eight characters with upper, lower, digit and symbol is not;
		// generated passwords are ten characters long and pass the check.
		assertTrue(PasswordUtil.isWeakPassword("Abcdefg1"));
		assertTrue(PasswordUtil.isWeakPassword("Ab1!"));
		assertFalse(PasswordUtil.isWeakPassword("Abcdef1!"));
		String generated = PasswordUtil.getClearPassword();
		assertEquals(10, generated.length());
		assertFalse(PasswordUtil.isWeakPassword(generated));
	}
}

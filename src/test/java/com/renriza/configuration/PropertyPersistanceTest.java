/*
 * Checks that PropertyPersistance writes the values of its field relations into a self-persisting
 * FProperties store. It also checks that syncFields later pulls the store's current values back
 * into those fields.
 */
package com.renriza.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renriza.configuration.properties.FProperties;
import com.renriza.util.TestInstall;

import java.io.File;
import java.io.IOException;
import java.util.Properties;

import org.junit.Test;

public class PropertyPersistanceTest {
	/** A field bound to one key, as a form would give it. */
	private static class Field implements FieldRelation {
		String key;
		String text;
		FProperties store;

		Field(String key, String text, FProperties store) {
			this.key = key;
			this.text = text;
			this.store = store;
		}

		public String getKey() {
			return key;
		}

		public String getValue() {
			return text;
		}

		public void syncField() {
			text = store.getProperty(key);
		}
	}

	@Test
	public void saveWritesFieldsAndSyncReadsThemBack() throws IOException {
		TestInstall.init();
		File file = new File(TestInstall.workDir, "form/form.properties");
		FProperties store = FProperties.loadSelfPersistingProperties(file.getPath(), new Properties());
		final Field host = new Field("host", "example", store);
		final Field port = new Field("port", "80", store);
		// The anonymous subclass fills fieldRelations in an instance initializer, which runs after
		// the superclass constructor has taken the store.
		PropertyPersistance form = new PropertyPersistance(store) {
			{
				fieldRelations.add(host);
				fieldRelations.add(port);
			}
		};
		// The first save changes the store and must report true; the second finds the same values
		// and must report false.
		assertTrue(form.save());
		assertFalse(form.save());
		// Reloading from the path shows that the value reached the file, not just memory.
		assertEquals("80", FProperties.loadSelfPersistingProperties(file.getPath(), null).getProperty("port"));
		store.setProperty("port", "8080");
		// syncFields must discard this edited text and take the store's "8080" instead.
		port.text = "edited";
		form.syncFields();
		assertEquals("8080", port.text);
		assertEquals("example", host.text);
	}
}

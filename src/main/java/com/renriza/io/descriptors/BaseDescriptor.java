/*
 * Lets a subclass describe its model class in a few calls. Each helper builds one Castor field
 * descriptor, registers it with this class descriptor and returns it for further tuning. At run
 * time, a reflective Handler reaches the field's value: it finds the property's bean methods once,
 * when the field is described, and calls them whenever Castor reads or writes the value. Enum
 * fields get an EnumFieldHandler wrapped around that handler.
 */
package com.renriza.io.descriptors;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.exolab.castor.mapping.FieldHandler;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.handlers.EnumFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 * Shared base of the hand-written Castor class descriptors. Castor finds a model class's
 * descriptor by name ({@code <package>.descriptors.<Class>Descriptor}). Each field is named as the
 * generated descriptors name it, "_" + the XML name with a lower-case first letter, and is
 * reached through the bean methods of its property (the XML name with an upper-case first letter):
 * get/set for a single value, get (array) and add for a list, and has/delete where the class
 * tracks whether a primitive was set.
 */
public abstract class BaseDescriptor extends XMLClassDescriptorImpl {

	/**
	 * The model class passed here is what field later reads through getJavaClass to find the bean
	 * methods.
	 */
	protected BaseDescriptor(Class<?> javaClass, String xmlName) {
		super(javaClass, xmlName);
	}

	/** Describes an attribute. */
	protected XMLFieldDescriptorImpl attribute(String xmlName, Class<?> type) {
		return field(xmlName, type, NodeType.Attribute, false, false);
	}

	/** Describes a single child element. */
	protected XMLFieldDescriptorImpl element(String xmlName, Class<?> type, boolean required) {
		return field(xmlName, type, NodeType.Element, required, false);
	}

	/** Describes a repeated child element. */
	protected XMLFieldDescriptorImpl elements(String xmlName, Class<?> type) {
		return field(xmlName, type, NodeType.Element, false, true);
	}

	/** Describes the text content, held by the property Content. */
	protected XMLFieldDescriptorImpl text() {
		// The XML name is changed to PCDATA only after field has used "content" to find getContent
		// and setContent.
		XMLFieldDescriptorImpl desc = field("content", String.class, NodeType.Text, false, false);
		desc.setXMLName("PCDATA");
		return desc;
	}

	/**
	 * Describes a repeated child of any name, kept as an AnyNode in the list property AnyObject
	 * (the generated form of xs:any).
	 */
	protected XMLFieldDescriptorImpl anyElements() {
		// Object as the type lets any element be held, and the null XML name with the match "*"
		// makes the field accept children of any name. The property AnyObject resolves to
		// getAnyObject and addAnyObject.
		XMLFieldDescriptorImpl desc = field("anyObject", Object.class, NodeType.Element, false, true);
		desc.setXMLName(null);
		desc.setMatches("*");
		return desc;
	}

	private XMLFieldDescriptorImpl field(String xmlName, Class<?> type, NodeType nodeType,
			boolean required, boolean multivalued) {
		// For xmlName "ClassID", the property is "ClassID", so the handler looks for getClassID
		// and setClassID (addClassID when repeated), and the field name is "_classID".
		String property = Character.toUpperCase(xmlName.charAt(0)) + xmlName.substring(1);
		XMLFieldDescriptorImpl desc = new XMLFieldDescriptorImpl(type,
				"_" + Character.toLowerCase(xmlName.charAt(0)) + xmlName.substring(1), xmlName, nodeType);
		FieldHandler handler = new Handler(getJavaClass(), property, type, multivalued);
		// For enum types, the wrapper converts between the XML text and the enum constant around
		// the reflective handler.
		desc.setHandler(type.isEnum() ? new EnumFieldHandler(type, handler) : handler);
		desc.setRequired(required);
		desc.setMultivalued(multivalued);
		FieldValidator validator = new FieldValidator();
		// Only required fields get a minimum of one occurrence; otherwise the validator keeps its
		// defaults.
		if (required) {
			validator.setMinOccurs(1);
		}
		desc.setValidator(validator);
		// Registering the descriptor here is what makes the field part of this class descriptor.
		addFieldDescriptor(desc);
		return desc;
	}

	/** Reaches one property through the bean methods of the model class. */
	private static class Handler extends XMLFieldHandler<Object> {
		private final Method getter;
		private final Method setter;
		private final Method has;
		private final Method delete;
		private final Class<?> type;
		private final boolean multivalued;

		/**
		 * All four lookups happen once per field; a method that does not exist is left null, and a
		 * null has or delete means the class does not track presence.
		 */
		Handler(Class<?> cls, String property, Class<?> type, boolean multivalued) {
			this.type = type;
			this.multivalued = multivalued;
			getter = find(cls, "get" + property, 0);
			// Repeated fields take add, so each element read appends one item to the list.
			setter = find(cls, (multivalued ? "add" : "set") + property, 1);
			has = find(cls, "has" + property, 0);
			delete = find(cls, "delete" + property, 0);
		}

		private static Method find(Class<?> cls, String name, int params) {
			// getMethods sees only public methods, inherited ones included, in no set order; the
			// first match on name and parameter count wins, so same-count overloads are not told
			// apart.
			for (Method m : cls.getMethods()) {
				if (m.getName().equals(name) && m.getParameterCount() == params) {
					return m;
				}
			}
			return null;
		}

		private static Object call(Method m, Object target, Object... args) {
			try {
				return m.invoke(target, args);
			} catch (ReflectiveOperationException e) {
				// Rethrows unchecked, with the method and the cause in the text; when the bean
				// method itself threw, e.getCause is that exception.
				throw new IllegalStateException(m + ": " + e.getCause(), e);
			}
		}

		@Override
		public Object getValue(Object target) {
			// When has reports the primitive unset, null is returned, so the value reads as absent
			// instead of as its default such as 0.
			if (has != null && !((Boolean) call(has, target))) {
				return null;
			}
			return call(getter, target);
		}

		@Override
		public void setValue(Object target, Object value) {
			// invoke rejects a null for a primitive parameter, so such a null is dropped and the
			// field keeps its value.
			if (value != null || !setter.getParameterTypes()[0].isPrimitive()) {
				call(setter, target, value);
			}
		}

		@Override
		public void resetValue(Object target) {
			// A list property has no setter to clear it, so without delete it is left unchanged.
			if (delete != null) {
				call(delete, target);
			} else if (!multivalued) {
				setValue(target, null);
			}
		}

		/** A new value of a model type; null for the types Castor converts from text itself. */
		@Override
		public Object newInstance(Object parent) {
			// Enums, java. types and abstract types are left for Castor to create; only concrete
			// model classes are built here, through their public no-argument constructor.
			if (type.isEnum() || type.getName().startsWith("java.") || Modifier.isAbstract(type.getModifiers())) {
				return null;
			}
			try {
				return type.getConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				// A class without a public no-argument constructor also yields null instead of an
				// error.
				return null;
			}
		}
	}
}

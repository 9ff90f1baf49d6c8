package com.renriza.util;

import com.renriza.exceptions.FortifyException;
import com.renriza.messaging.Message;
import com.renriza.messaging.MessageCodes;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class ReflectionUtil
{
    /** Resolve a fully qualified class name in the form "package.with.dots.ClassName.methodName"
     * into a Method.
     * 
     * @param fullyQualifiedMethodName the name of the method
     * @param args the args
     * @param cl the classLoader to use, or null.
     * @return the new method
     * @throws FortifyException for any error, with appropriate message.
     */
    public static Method getPublicStaticMethod(
        String fullyQualifiedMethodName,
        Class[] args,
        ClassLoader cl
    ) throws FortifyException, ClassNotFoundException, NoSuchMethodException
    {
        // Splits at the last dot: "a.b.C.m" gives class "a.b.C" and method "m". A nested class
        // needs its binary name, such as "a.b.Outer$Inner.m". With no dot, CANNOT_EXTRACT_CLASS_NAME is raised.
        int spot = fullyQualifiedMethodName.lastIndexOf('.');
        if (spot == -1)
            throw new FortifyException(new Message(
                Message.ERROR,
                MessageCodes.CANNOT_EXTRACT_CLASS_NAME,
                new String[]{fullyQualifiedMethodName}));

        String className = fullyQualifiedMethodName.substring(0,spot);
        Class c;
        // A null loader uses the caller's loader. Otherwise the class is loaded and initialized
        // through cl.
        if (cl == null)
            c = Class.forName(className);
        else
            c = Class.forName(className, true, cl);
        
        String methodName = fullyQualifiedMethodName.substring(spot+1);

        // Only public methods, including inherited ones, are found. A missing class or method
        // propagates as ClassNotFoundException or NoSuchMethodException, not as FortifyException.
        Method method = c.getMethod(methodName, args);
        int modifiers = method.getModifiers();
        if (!Modifier.isStatic(modifiers))
            throw new FortifyException(new Message(
                Message.ERROR,
                MessageCodes.NOT_STATIC,
                new String[]{fullyQualifiedMethodName}));
        if (!Modifier.isPublic(modifiers))
            throw new FortifyException(new Message(
                Message.ERROR,
                MessageCodes.NOT_PUBLIC,
                new String[]{fullyQualifiedMethodName}));
        
       return method;
    }
    
    /** Resolve a fully qualified class name in the form "package.with.dots.ClassName.methodName"
     * into a Method, using the default classloader.
     * 
     * @param fullyQualifiedMethodName the name of the method
     * @param args the args
     * @return the new method
     * @throws FortifyException for any error, with appropriate message.
     */
    public static Method getPublicStaticMethod(
        String fullyQualifiedMethodName,
        Class[] args
    ) throws FortifyException, ClassNotFoundException, NoSuchMethodException
    {
        return getPublicStaticMethod(fullyQualifiedMethodName, args, null);
    }
    
    
    /** Returns true iff the class directly declares that it implements the interface.
     * 
     * @param interfce the interface
     * @param clss the class
     * @return true if it implements the interface, false if it does not.
     * 
     */
    public static boolean classImplementsInterface(
        Class clss, Class interfce)
    {
        // Only interfaces listed directly on clss count, compared by identity. Interfaces from
        // superclasses or superinterfaces give false.
        Class[] interfaces = clss.getInterfaces();
        for (int i = 0; i < interfaces.length; i++) {
            Class anInterface = interfaces[i];
            if (anInterface == interfce) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Copies property values from one object to another by reflection. Each getter-like method
 * declared on the source class is paired with a same-named setter declared on the destination
 * class. Both copy methods scan the source's declared methods, derive a property name, find the
 * setter through findMethod and invoke it only for non-null values, and for collections only when
 * they are non-empty, so existing destination values survive. copyPropertiesExcept skips the names
 * on a deny list, while copyPropertiesOnly copies just the names on an allow list.
 */
package cn.com.jalvimex.biz.core.color;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Bean Copy
 */

public class BeanCopyUtils {

    public static void copyProperties(Object src, Object desc) throws Exception{
        // A null except list means every matched property is copied.
        copyPropertiesExcept(src, desc, null);
    }

    public static void copyPropertiesExcept(Object src, Object desc, String[] fields) throws Exception{
        List fieldList = null;
        if(fields != null && fields.length > 0){
            fieldList = Arrays.asList(fields);
        }
        // getDeclaredMethods returns only methods declared on that exact class, so getters and
        // setters inherited from superclasses are never considered.
        Method[] getters = src.getClass().getDeclaredMethods();
        Method[] setters = desc.getClass().getDeclaredMethods();
        for(int i=0;i<getters.length;i++){
            Method getter = getters[i];
            String methodName = getter.getName();
            // The test is "contains", so any name with "get" anywhere passes. The property name is
            // then always taken from the fourth character on, e.g. getUserName gives userName.
            if(!methodName.contains("get")) continue;
            // Any name containing getId is skipped, getId itself as well as longer names such as
            // getIdCard.
            if(methodName.contains("getId")) continue;
            if(fieldList != null && fieldList.contains(Character.toLowerCase(methodName.charAt(3)) + methodName.substring(4))) continue;
            Method setter = findMethod(setters, "set" + methodName.substring(3));
            if(setter == null) continue;
            Object value = getter.invoke(src);
            // Null values are never copied, so the destination keeps what it had.
            if(value == null) continue;
            if(value instanceof Collection){
                Collection v = (Collection)value;
                if(v.size() > 0){
                    setter.invoke(desc, value);
                }
                continue;
            }
            else{
                setter.invoke(desc, value);
            }
        }
    }

    /**
     * Does nothing when fields is null or empty; unlike copyPropertiesExcept it does not skip
     * getId names.
     */
    public static void copyPropertiesOnly(Object src,Object desc,String[] fields) throws Exception{
        if (fields != null && fields.length > 0) {
            java.util.List fieldList = Arrays.asList(fields);
            Method[] getters = src.getClass().getDeclaredMethods();
            Method[] setters = desc.getClass().getDeclaredMethods();
            for (int i = 0; i < getters.length; i++) {
                Method getter = getters[i];
                String methodName = getter.getName();
                if (!methodName.contains("get")) continue;
                String field = methodName.substring(3);
                if (!fieldList.contains(field.substring(0, 1).toLowerCase() + field.substring(1)))
                    continue;
                Method setter = findMethod(setters, "set" + methodName.substring(3));
                if (setter == null) continue;
                Object value = getter.invoke(src);
                if (value == null) continue;
                if (value instanceof Collection) {
                    Collection v = (Collection) value;
                    if (v.size() > 0) {
                        setter.invoke(desc, value);
                    }
                    continue;
                } else {
                    setter.invoke(desc, value);
                }
            }
        }
    }

    /**
     * Matches by name only and returns the first hit, so overloaded setters are not told apart by
     * parameter type; returns null when none matches.
     */
    public static Method findMethod(Method[] methods,String name){
        for(int i=0;i<methods.length;i++){
            if(methods[i].getName().equals(name)){
                return methods[i];
            }
        }
        return null;
    }

}

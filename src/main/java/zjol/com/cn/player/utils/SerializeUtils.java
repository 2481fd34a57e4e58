/*
 * Copies a list and everything reachable from it by Java-serializing it to bytes and reading it
 * back.
 */
package zjol.com.cn.player.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class SerializeUtils {
    public static <E> List<E> deepCopy(List<E> list){
        try {
            //将对象写到流里
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            // The list and every element must be Serializable. Any failure returns a new empty
            // ArrayList, which looks the same as copying an empty list. A null list comes back
            // null.
            out.writeObject(list);
            //从流里读取出来
            ByteArrayInputStream byteIn= new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in =new ObjectInputStream(byteIn);
            List<E> copyList = (List<E>) in.readObject();
            return copyList;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }
}

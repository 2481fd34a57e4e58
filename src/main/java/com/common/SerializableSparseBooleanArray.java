/*
 * Int-keyed boolean map that can pass through Java serialization: on write, its entries are packed
 * into an Object array of [Integer key, Boolean value] pairs, and on read, those pairs are
 * appended back.
 */
package com.common;

import android.util.SparseBooleanArray;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class SerializableSparseBooleanArray extends SparseBooleanArray implements Serializable {

    private static final long serialVersionUID = -4103999264662812286L;

    /**
     * Creates a new {@link SparseBooleanArray} containing no mappings.
     */
    public SerializableSparseBooleanArray() {
        super();
    }

    public SerializableSparseBooleanArray(int initialCapacity) {
        super(initialCapacity);
    }

    /**
     * Expects exactly the layout writeObject produces; any other stream object fails with a
     * ClassCastException.
     */
    private void readObject(ObjectInputStream aInStream) throws IOException, ClassNotFoundException {
        Object[] kvObjs = (Object[]) aInStream.readObject();

        for (int i = kvObjs.length - 1; i >= 0; --i) {
            Object[] objs = (Object[]) kvObjs[i];

            append((Integer) objs[0], (Boolean) objs[1]);
        }
    }

    private void writeObject(ObjectOutputStream aOutStream) throws IOException {
        int size = size();
        Object[] kvObjs = new Object[size];

        for (int i = size - 1; i >= 0; --i) {

            // Each pair is stored at its keyAt index, so the array holds keys in ascending order.
            kvObjs[i] = new Object[] {keyAt(i), valueAt(i)};
        }

        aOutStream.writeObject(kvObjs);
    }
}

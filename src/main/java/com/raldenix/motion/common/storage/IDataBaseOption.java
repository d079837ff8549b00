/*
 * Declares the generic insert, delete-by-id, update and list-all operations for one stored entity
 * type.
 */
package com.raldenix.motion.common.storage;

import java.util.List;

public interface IDataBaseOption<T> {
    void insertData(T t);
    void deleteData(Long id);
    void upData(T t);
    List<T> selete();
}

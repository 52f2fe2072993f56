package com.pb.spectrum.matching.tablemgt.runtime;

import com.pb.spectrum.matching.tablemgt.TableManagementException;

import java.util.Collection;

/**
 * Class for a library runtime. Contains one or more dictionary runtimes.
 *
 */
public interface LibraryRuntime {

    /**
     * Returns the library name.
     *
     * @return The library name
     */
    String getName();

    /**
     * Returns the names of the dictionaries in this library.
     *
     * @return The names of the dictionaries in this library
     */
    Collection<String> getDictionaryNames() throws TableManagementException;

    /**
     * Returns a dictionary.
     *
     * @param name The dictionary name to fetch
     * @return The dictionary runtime
     */
    DictionaryRuntime getDictionary(String name) throws TableManagementException;

    /**
     * Removes a dictionary from the index.
     *
     * @param name The name of the dictionary to remove
     */
    void removeDictionary(String name) throws TableManagementException;

    /**
     * Refreshes the runtime for a dictionary.
     *
     * @param name the dictionary to refresh
     * @throws TableManagementException if the dictionary could not be refreshed
     */
    void refreshDictionary(String name) throws TableManagementException;

    /**
     * Returns true if the dictionary is recognized.
     *
     * @param name DictionaryRuntime name.
     * @return True if the dictionary is recognized.
     */
    boolean isExistingDictionary(String name);
}

package com.pb.spectrum.matching.tablemgt.runtime;

import com.pb.spectrum.api.remoting.RemoteManager;
import com.pb.spectrum.matching.tablemgt.TableManagementException;

import java.io.IOException;

/**
 * Interface for the library runtime service.
 *
 */
@RemoteManager(beanName="LibraryRuntimeManager")
public interface LibraryRuntimePublisher {

    /**
     * Refreshes a dictionary.
     *
     * @param libraryName    The interface name of the library containing the dictionary to refresh
     * @param dictionaryName The dictionary name to refresh
     * @throws TableManagementException If an error occurs
     */
    void refreshDictionary(String libraryName, String dictionaryName) throws IOException, TableManagementException;

    /**
     * Deletes a dictionary from the library runtime.
     *
     * @param libraryName    The interface name of the library containing the dictionary to delete
     * @param dictionaryName The dictionary name to delete
     * @throws TableManagementException If an error occurs
     */
    void deleteDictionary(String libraryName, String dictionaryName) throws TableManagementException;

    /**
     * Update a dictionary with base data
     *
     * @param libraryName    The interface name of the library containing the dictionary to update
     * @param dictionaryName The dictionary name to update
     * @param baseDataFile   The name of the baseDataFile
     * @throws TableManagementException If an error occurs
     */
    void updateDictionaryWithBaseData(String libraryName, String dictionaryName, String baseDataFile)
            throws IOException, TableManagementException;

}

package com.pb.spectrum.matching.tablemgt.configuration;

import java.io.Serializable;
import java.util.Map;

/**
 * Class that holds the configuration for base data downloads. Contains a file to url map.
 *
 */
public class LibraryBaseDataDownload implements Serializable {
    /**
     * The reference passed in is stored and returned as given, so changes through the caller's map
     * are seen here.
     */
    private Map<String,String> fileToUrlMap;
    
    /**
     * The no-argument constructor leaves the map null until setFileToUrlMap is called.
     */
    public LibraryBaseDataDownload() {}

    public LibraryBaseDataDownload(Map<String, String> fileToUrlMap) {
        this.fileToUrlMap = fileToUrlMap;
    }

    public Map<String, String> getFileToUrlMap() {
        return fileToUrlMap;
    }

    public void setFileToUrlMap(Map<String, String> fileToUrlMap) {
        this.fileToUrlMap = fileToUrlMap;
    }
    
    
}

package com.pb.spectrum.matching.tablemgt.configuration;

import com.pb.spectrum.api.remoting.MessageType;
import com.pb.spectrum.api.remoting.NodeFilter;
import com.pb.spectrum.api.remoting.RemoteManager;
import com.pb.spectrum.matching.tablemgt.TableManagementException;

import java.util.Map;

/**
 * Interface for the library configuration service.
 *
 */
@RemoteManager(
        beanName = "LibraryConfigurationManager",
        nodeType = NodeFilter.Configuration,
        async = false,
        destinationType = MessageType.PointToPoint
)

public interface LibraryConfigurationProvider {

    /**
     * Returns the base data download configuration.
     *
     * @param interfaceName the interface name
     * @param junk junk parameter
     * @return the download configuration map
     * @throws TableManagementException Thrown if can't get the configuration.
     */
    public Map<String,String> getDownloads(String interfaceName, long junk) throws TableManagementException;
}

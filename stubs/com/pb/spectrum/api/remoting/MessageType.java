// Stand-in for the hosting platform's remoting API, which no registry serves: only the members
// that this library uses, so that it compiles.
package com.pb.spectrum.api.remoting;

/**
 * The ways messages reach a remote manager.
 */
public enum MessageType {
    PointToPoint
}

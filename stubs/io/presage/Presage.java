// Stand-in for Presage's SDK class Presage: only the members this project calls.
package io.presage;

public class Presage {
    public static Presage getInstance() {
        return null;
    }
}

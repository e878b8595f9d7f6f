/*
 * Hosts the app in Capacitor by extending BridgeActivity with no added behaviour.
 */
package mx.com.cynovio;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}

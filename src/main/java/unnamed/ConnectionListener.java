/*
 * Callback pair for a received incoming message and a sent outgoing packet.
 */
package unnamed;

public interface ConnectionListener {
	void onMessageReceived(IncomingMessage opcode);

	void onPacketSent(OutgoingPacket packet);
}

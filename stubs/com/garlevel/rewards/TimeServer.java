package com.garlevel.rewards;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;

import org.apache.commons.net.ntp.NtpV3Impl;
import org.apache.commons.net.ntp.NtpV3Packet;
import org.apache.commons.net.ntp.TimeStamp;

/**
 * Stand-in for the NTP time server that RewardEngine asks (RewardEngine.TIME_SERVER), which can't be
 * reached here: a small NTP server on this machine that answers each request over UDP with this
 * machine's clock. The system properties rewards.timeServer ("localhost") and rewards.timePort
 * (getPort()) point RewardEngine at it.
 */
public class TimeServer implements Runnable {

	private final DatagramSocket socket;

	/** Opens the server on a UDP port of this machine (0: any free port) and starts answering. */
	public TimeServer(int port) throws SocketException {
		socket = new DatagramSocket(port, InetAddress.getLoopbackAddress());
		Thread thread = new Thread(this, "TimeServer");
		thread.setDaemon(true);
		thread.start();
	}

	public int getPort() {
		return socket.getLocalPort();
	}

	/** Stops answering and frees the port. */
	public void close() {
		socket.close();
	}

	@Override
	public void run() {
		while (!socket.isClosed()) {
			try {
				NtpV3Packet request = new NtpV3Impl();
				socket.receive(request.getDatagramPacket());
				TimeStamp received = TimeStamp.getCurrentTime();

				NtpV3Packet reply = new NtpV3Impl();
				reply.setLeapIndicator(NtpV3Packet.LI_NO_WARNING);
				reply.setVersion(request.getVersion());
				reply.setMode(NtpV3Packet.MODE_SERVER);
				reply.setStratum(1);
				reply.setReferenceTime(received);
				// the client matches the answer to its request by this copy of its transmit time
				reply.setOriginateTimeStamp(request.getTransmitTimeStamp());
				reply.setReceiveTimeStamp(received);
				reply.setTransmitTime(TimeStamp.getCurrentTime());

				DatagramPacket answer = reply.getDatagramPacket();
				answer.setSocketAddress(request.getDatagramPacket().getSocketAddress());
				socket.send(answer);
			} catch (IOException e) {
				// closed, or a request that could not be answered: the loop goes on while open
			}
		}
	}
}

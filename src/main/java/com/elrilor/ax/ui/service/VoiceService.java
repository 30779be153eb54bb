/*
 * Holds one static room id shared across the whole process.
 */
package com.elrilor.ax.ui.service;

/** The voice party the user is in: its room id, 0 for none. */
public class VoiceService {
    public static int currentRoomId;
}

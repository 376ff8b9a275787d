// In-process stand-in for the Easemob chat SDK (io.hyphenate:hyphenate-chat, native), not the real client:
// the base of every message body.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}

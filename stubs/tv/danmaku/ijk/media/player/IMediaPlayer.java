// Stands in for ijkplayer's IMediaPlayer (tv.danmaku.ijk.media.player, not served; the player is
// native): the player type the app's cache manager is handed. No player here implements it.
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {
}

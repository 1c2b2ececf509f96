package voice

// The voice controller's types under this package's names (voice.State is its VoiceState).
typealias ConnectionState = app.voice.ConnectionState
typealias ActiveSpeaker = app.voice.ActiveSpeaker
typealias TimingStats = app.voice.TimingStats
typealias Permissions = app.voice.Permissions
typealias PersonalityId = app.voice2.PersonalityKey

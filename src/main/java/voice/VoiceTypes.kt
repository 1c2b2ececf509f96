package voice

// The voice controller's types under this package's names (voice.State is its VoiceState).
typealias ConnectionState = app.voice.ConnectionState
typealias ActiveSpeaker = app.voice.ActiveSpeaker
typealias TimingStats = app.voice.TimingStats
typealias Permissions = app.voice.Permissions
typealias PersonalityId = app.voice2.PersonalityKey
typealias ConnectionStatus = app.voice.ConnectionState
/** The voice panel's names for the controller and its state. */
typealias VoiceController = app.voice.VoiceComponent
typealias VoiceUiState = State

package config

/** The app's build-time configuration handed to the image loader's builder; it holds no values here. */
object AppConfig

package docker

/** A dock that overlay sections are placed in; their content reads it through appui.DockerLocal. */
class Docker

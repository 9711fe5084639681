/*
 * Interface with no members; PianoRepositoryImpl implements it and adds none.
 */
package com.bravevan.data.restructure.repository.piano

interface PianoRepository
